/*
 * Tagged value whose kind records which constructor built it, and therefore whether stringValue or
 * payload carries the data; the other field is null.
 */
package unnamed;

/**
 * Holds a name together with either a string value or an object payload.
 */
public final class TypedValue {
    public static final int TYPE_PRIMITIVE_STRING = 1;
    public static final int TYPE_OBJECT = 2;

    /**
     * Read this before choosing a field: 1 means stringValue, 2 means payload.
     */
    public final int kind;

    public final String name;
    public final String stringValue;
    public final ObjectPayload payload;

    public TypedValue(String name, String str) {
        this.kind = TYPE_PRIMITIVE_STRING;
        this.name = name;
        this.stringValue = str;
        this.payload = null;
    }

    public TypedValue(String name, ObjectPayload payload) {
        this.kind = TYPE_OBJECT;
        this.name = name;
        this.stringValue = null;
        this.payload = payload;
    }
}
