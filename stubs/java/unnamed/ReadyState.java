// Stand-in for an unattributed library's ready state (ReadyFlagListener).
package unnamed;

public class ReadyState {
    public int readyFlag;
}
