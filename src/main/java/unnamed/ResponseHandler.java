package unnamed;

public interface ResponseHandler {
    void onResponse(Request request, Response response);
}
