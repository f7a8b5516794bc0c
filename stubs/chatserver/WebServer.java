package chatserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The transport of the stand-in servers that the app reaches by WebSocket (the chat server and the
 * party sync socket), which can't be had: a small HTTP/1.1 server over plain sockets on this machine that
 * answers each request on its own connection, and upgrades a request that asks for it to a WebSocket
 * (RFC 6455 text frames, ping and close).
 */
public final class WebServer {
    /** What a server does with the requests and sockets that reach it. */
    public interface Routes {
        /** Answers a plain request; null answers 404. */
        Reply http(Request request);

        /** A WebSocket opened by [request]; returns its listener, or null to refuse it (401). */
        Listener open(Request request, Connection connection);
    }

    /** Receives what one WebSocket brings. */
    public interface Listener {
        /** The upgrade is answered: the socket is open. */
        default void onOpen() {
        }

        void onText(String text);

        void onClose();
    }

    /** One request: method, path, decoded query, headers (lower-case names) and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** An answer: status and JSON text. */
    public static final class Reply {
        final int status;
        final String json;

        public Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    /** The server's end of one WebSocket. */
    public static final class Connection {
        private final Socket socket;
        private final OutputStream out;
        private volatile boolean closed;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        /** Sends one text frame; a closed connection drops it. */
        public void send(String text) {
            frame(0x1, text.getBytes(StandardCharsets.UTF_8));
        }

        public void close() {
            if (closed) return;
            frame(0x8, new byte[0]);
            closed = true;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private synchronized void frame(int opcode, byte[] payload) {
            if (closed) return;
            try {
                ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 10);
                frame.write(0x80 | opcode);
                if (payload.length < 126) {
                    frame.write(payload.length);
                } else if (payload.length < 65536) {
                    frame.write(126);
                    frame.write(payload.length >>> 8);
                    frame.write(payload.length & 0xff);
                } else {
                    frame.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) frame.write((int) ((long) payload.length >>> shift) & 0xff);
                }
                frame.write(payload);
                out.write(frame.toByteArray());
                out.flush();
            } catch (IOException e) {
                closed = true;
            }
        }
    }

    private final ServerSocket server;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Routes routes;

    private WebServer(ServerSocket server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    /** Listens on this machine's [port] (0: any free port). */
    public static WebServer start(int port, Routes routes) throws IOException {
        WebServer web = new WebServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), routes);
        web.executor.execute(web::accept);
        return web;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        executor.shutdownNow();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            Request request = read(in);
            if (request == null) {
                socket.close();
                return;
            }
            if ("websocket".equalsIgnoreCase(request.header("Upgrade"))) {
                upgrade(socket, in, request);
                return;
            }
            Reply reply;
            try {
                reply = routes.http(request);
            } catch (RuntimeException e) {
                reply = new Reply(500, "{\"error\":true,\"message\":\"" + e + "\",\"code\":500}");
            }
            if (reply == null) reply = new Reply(404, "{\"error\":true,\"message\":\"no such route\",\"code\":400201}");
            byte[] body = reply.json.getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + reply.status + " " + (reply.status < 400 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: application/json; charset=utf-8\r\n"
                    + "Content-Length: " + body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = socket.getOutputStream();
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void upgrade(Socket socket, InputStream in, Request request) throws IOException {
        Connection connection = new Connection(socket);
        Listener listener = routes.open(request, connection);
        OutputStream out = socket.getOutputStream();
        if (listener == null) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            socket.close();
            return;
        }
        String accept = accept(request.header("Sec-WebSocket-Key"));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        listener.onOpen();
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (true) {
                int first = in.read();
                int second = in.read();
                if (first < 0 || second < 0) break;
                int opcode = first & 0x0f;
                long length = second & 0x7f;
                if (length == 126) {
                    length = (in.read() << 8) | in.read();
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) length = (length << 8) | in.read();
                }
                byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) length);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                }
                if (opcode == 0x8) break;
                if (opcode == 0x9) {
                    connection.frame(0xA, payload);
                    continue;
                }
                if (opcode == 0xA) continue;
                message.write(payload);
                if ((first & 0x80) != 0) {
                    listener.onText(message.toString(StandardCharsets.UTF_8));
                    message.reset();
                }
            }
        } catch (IOException ignored) {
        } finally {
            connection.close();
            listener.onClose();
        }
    }

    private static String accept(String key) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest = sha1.digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Request read(InputStream in) throws IOException {
        String line = line(in);
        if (line == null || line.isEmpty()) return null;
        String[] parts = line.split(" ");
        if (parts.length < 2) return null;
        Map<String, String> headers = new LinkedHashMap<>();
        for (String header = line(in); header != null && !header.isEmpty(); header = line(in)) {
            int colon = header.indexOf(':');
            if (colon > 0) headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
        }
        String length = headers.get("content-length");
        String body = length == null ? "" : new String(in.readNBytes(Integer.parseInt(length)), StandardCharsets.UTF_8);
        String target = parts[1];
        int q = target.indexOf('?');
        String path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), StandardCharsets.UTF_8);
        Map<String, String> query = new LinkedHashMap<>();
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return new Request(parts[0], path, query, headers, body);
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder out = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') break;
            if (c != '\r') out.append((char) c);
        }
        return c < 0 && out.length() == 0 ? null : out.toString();
    }
}
