/*
 * A self-typed comparable contract for values that expose mutability, a default value and a
 * schema, and that combine or merge field and message values.
 */
package auth.internal;

public interface ComparableEnum<T extends ComparableEnum<T>> extends Comparable<T> {

  boolean isMutable();

  DefaultValue getDefaultValue();

  SchemaInfo getSchema();

  FieldValue combine(FieldValue item1, FieldValue item2);

  MessageValue mergeFrom(MessageValue message, ExtensionRegistry extensionRegistry);
}
