// Stand-in for androidx FragmentAnim (renamed): only named as the owner of a FragmentTransitionListener.
package unnamed;

public class FragmentAnimator {
}
