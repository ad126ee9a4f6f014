// Stand-in for an unattributed library's broadcast target (ConnectivityReceiver).
package unnamed;

public interface ReceiverTarget {
    void onReceived();
}
