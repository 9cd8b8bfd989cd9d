package guideserver;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * desc   : 替身：应用后端服务器的替身（stand-in for the app's back-end server, shared/server-api.md）
 */
public class GuideServer {

    private final HttpServer mServer;

    private GuideServer(HttpServer server) {
        mServer = server;
    }

    public static GuideServer start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.start();
            return new GuideServer(s);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) {
        start(Integer.parseInt(args[0]));
    }
}
