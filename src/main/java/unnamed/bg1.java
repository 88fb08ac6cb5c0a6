/*
 * Declares ten abstract methods for subclasses to implement, over map entries, message models,
 * field stores, field readers and writers, byte data and extension lookups; the class itself holds
 * no state or code.
 */
package unnamed;

import java.util.Map;

public abstract class bg1 {
   public abstract int a(Map.Entry entry);

   public abstract Object b(ExtensionLookup lookup, MessageModel model, int index);

   public abstract FieldStore c(Object target);

   public abstract FieldStore d(Object target);

   public abstract boolean e(MessageModel model);

   public abstract void f(Object target);

   /**
    * g alone also takes a state object and an UnknownFieldHandler.
    */
   public abstract Object g(FieldReader reader, Object target, ExtensionLookup lookup, FieldStore fields, Object state, UnknownFieldHandler handler);

   public abstract void h(FieldReader reader, Object target, ExtensionLookup lookup, FieldStore fields);

   public abstract void i(ByteData data, Object target, ExtensionLookup lookup, FieldStore fields);

   public abstract void j(FieldWriter writer, Map.Entry entry);
}
