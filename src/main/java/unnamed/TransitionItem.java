package unnamed;

/** A transition the popup offers: its name and the type id of its TransitionRenderer. */
public class TransitionItem {
    public final String name;
    public final int transitionType;

    public TransitionItem(String name, int transitionType) {
        this.name = name;
        this.transitionType = transitionType;
    }

    @Override
    public String toString() {
        // A name of "Fade" with type 3 gives "Fade (3)".
        return name + " (" + transitionType + ")";
    }
}
