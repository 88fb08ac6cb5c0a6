/*
 * On completion, posts a CompletionTask wrapping this callback to the handler of the owning
 * connection's manager, doing no other work inline.
 */
package unnamed;

public final class PostingCallback implements ServiceClient.Callback {
   public final ClientConnection owner;

   public PostingCallback(ClientConnection connection) {
      this.owner = connection;
   }

   @Override
   public final void onComplete() {
      ApiManager.getHandler(this.owner.manager).post(new CompletionTask(this));
   }
}
