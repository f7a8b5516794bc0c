package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement for the app's API server, which can't be had: a small HTTP server on this machine, where
 * BuildConfig's API domain setting points the app. Its state is one JSON data file ({@link Data}), loaded
 * at start and written back when a user changes it. Each API interface of the app has one handler class
 * in this folder; a request goes to the first handler that knows its route, and a route that none knows
 * is answered 404 in the server's error shape.
 */
public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    public final Data data;

    private ApiServer(HttpServer server, ExecutorService executor, Data data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
    }

    /** Starts the server on this machine's port, with the data file that the setting names. */
    public static ApiServer start(int port) throws IOException {
        Data data = Data.load(Data.settingPath());
        List<Handler> handlers = handlers(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, handlers));
        ExecutorService executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.start();
        return new ApiServer(server, executor, data);
    }

    /** One handler per API interface of the app; each answers the routes of its interface. */
    private static List<Handler> handlers(Data data) {
        List<Handler> list = new ArrayList<>();
        // Before the content and people pages' handlers: it notes the pages opened from a search result.
        list.add(new PartyHandler(data));
        list.add(new SyncHandler(data));
        list.add(new TutorialHandler(data));
        list.add(new EvaluationHandler(data));
        list.add(new RemoteApiHandler(data));
        list.add(new AdsApiHandler(data));
        list.add(new BannerHandler(data));
        list.add(new UserActionApiHandler(data));
        // Before BrowseHandler, whose /api/aio_browses/{type}/{filter} would take the resume list's route.
        list.add(new PlayHistoryHandler(data));
        list.add(new BrowseHandler(data));
        list.add(new FileHandler(data));
        list.add(new AccountRemoteApiHandler(data));
        list.add(new UserApiHandler(data));
        list.add(new MembershipApiHandler(data));
        list.add(new SearchHandler(data));
        list.add(new AioContentHandler(data));
        list.add(new UserActionHandler(data));
        list.add(new PeopleHandler(data));
        list.add(new ListPageHandler(data));
        list.add(new TagPageHandler(data));
        list.add(new GeneralContentHandler(data));
        list.add(new BrowseFooterHandler(data));
        list.add(new LibraryHandler(data));
        list.add(new WebtoonHandler(data));
        list.add(new PlayableVideoHandler(data));
        list.add(new PingHandler(data));
        list.add(new LicenceHandler());
        list.add(new DownloadHandler(data));
        list.add(new TvHomeServiceHandler(data));
        list.add(new TvContentApiHandler(data));
        list.add(new TvLibraryHandler(data));
        list.add(new CategoryHandler(data));
        list.add(new QuizHandler(data));
        list.add(new NotificationHandler(data));
        list.add(new BillingHandler(data));
        list.add(new AbacusHandler(data));
        list.add(new SettingHandler(data));
        list.add(new WebPageHandler(data));
        list.add(new AdminSessionHandler(data));
        list.add(new TvTheaterHandler(data));
        list.add(new GiftHandler(data));
        list.add(new TheaterHandler(data));
        return list;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static void answer(HttpExchange exchange, List<Handler> handlers) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Object out = null;
            for (Handler handler : handlers) {
                out = handler.handle(request);
                if (out != null) break;
            }
            if (out == null) {
                reply = Reply.error(404, 404, "no such route: " + request.method + " " + request.path);
            } else {
                reply = out instanceof Reply ? (Reply) out : Reply.json(out);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, 500, String.valueOf(e));
        }
        send(exchange, reply);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] body = reply.bytes != null ? reply.bytes : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
