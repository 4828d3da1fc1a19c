/*
 * Wraps one mutable String field and is a separate type from model.StringValue despite the
 * identical shape.
 */
package value;

public final class StringValue {
    public String value;
}
