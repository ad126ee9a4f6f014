/*
 * Sets target's readyFlag to 1 whenever a received StatusResult reports ready. It never clears the
 * flag, and a value of another type throws ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class ReadyFlagListener implements ValueListener {
  public final ReadyState target;

  public ReadyFlagListener(ReadyState target) {
    this.target = target;
  }

  @Override
  public final void onValue(Object value) {
    ReadyState state = this.target;
    StatusResult result = (StatusResult) value;
    Objects.requireNonNull(state);
    if (result.isReady()) {
      state.readyFlag = 1;
    }
  }
}
