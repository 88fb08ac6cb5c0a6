package unnamed;

/**
 * Other name of HttpClient2 (the leave screen's client).
 */
public class HttpClient extends HttpClient2 {
}
