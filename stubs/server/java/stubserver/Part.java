// Stand-in for the app's backend: one area's endpoints; each class in stubserver.parts that implements this is installed at start.
package stubserver;

/**
 * To add endpoints, put a class in stubs/server/java/stubserver/parts/ implementing Part, with a
 * public no-argument constructor; StubServer finds it by itself (no list to edit). In install,
 * register HTTP paths with server.http(path, handler) and websocket routes with
 * server.socket().route(name, handler). Keep the area's own state in the part's fields, or in
 * State where several areas share it.
 */
public interface Part {
    void install(StubServer server);

    /** An HTTP endpoint: returns the envelope's data (any Gson-serialisable value, or null). */
    interface Handler {
        Object handle(Call call) throws ApiError;
    }
}
