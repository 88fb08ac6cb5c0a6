/*
 * Interface with two hooks: one turns a request into a response, the other rewrites a message.
 */
package unnamed;

public interface MessageTransformer {
    Response2 transformRequest(Request2 request);
    Message transformMessage(Message message);
}
