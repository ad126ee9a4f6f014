// Stand-in for Firebase InstanceIdResult: the push token.
package unnamed;

public interface InstanceIdResult {
    String getToken();
}
