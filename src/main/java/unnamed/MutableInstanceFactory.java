/*
 * Makes a new mutable instance by having the prototype, which must be a LiteMessage, dispatch
 * NEW_MUTABLE_INSTANCE.
 */
package unnamed;

public final class MutableInstanceFactory implements InstanceFactory {
   @Override
   public Object newInstance(Object prototype) {
      return ((LiteMessage) prototype).dispatch(LiteMessage.Operation.NEW_MUTABLE_INSTANCE);
   }
}
