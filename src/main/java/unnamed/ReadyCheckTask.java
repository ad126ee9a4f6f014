/*
 * Runnable that checks FlagChecker when run. If the check reports enabled, the target gets error
 * code 5 at once; otherwise a CheckTargetTask for the target is handed to its owner's background
 * executor.
 */
package unnamed;

import java.util.Objects;

public final class ReadyCheckTask implements Runnable {
   public final CheckTarget target;
   public ReadyCheckTask(CheckTarget target) {
      this.target = target;
   }
   public final void run() {
      CheckTarget target = this.target;
      Objects.requireNonNull(target);
      if (FlagChecker.isEnabled()) {
         target.reportError(5);
      } else {
         target.owner.backgroundExecutor().execute(new CheckTargetTask(target));
      }
   }
}
