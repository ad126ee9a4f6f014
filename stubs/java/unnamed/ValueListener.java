// Stand-in for an unattributed library's value listener (ReadyFlagListener).
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
