/*
 * Runnable that processes one request through RequestService's static handler. It then calls the
 * service's completion callback, always in that order, on whatever thread runs it.
 */
package unnamed;

public final class DispatchTask implements Runnable {

    public final RequestService service;
    public final ServiceRequest request;

    public DispatchTask(RequestService service, ServiceRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        RequestService.processRequest(service, request);
        service.onRequestProcessed();
    }

}
