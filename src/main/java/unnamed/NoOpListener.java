package unnamed;

/**
 * Every callback ignores its arguments and does nothing.
 */
public final class NoOpListener implements AdLoadListener2 {
   public final void E() {
   }

   public final void H() {
   }

   public final void J(AdEventData event, String label, String detail) {
   }

   public final void N() {
   }

   public final void f0() {
   }

   public final void h0() {
   }
}
