// Stand-in for an unattributed library's object payload (TypedValue).
package unnamed;

public interface ObjectPayload {
}
