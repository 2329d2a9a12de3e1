/*
 * Stand-in for the game's backend (the Cloud Endpoints services auth/v1, gameplay/v1, invitation/v1 and
 * configuration/v1), which can't be had here: a small in-memory HTTP server on a loopback port, serving
 * them under rootUrl() = http://127.0.0.1:<port>/_ah/api/. The caller is the whole token of the header
 * "Authorization: Bearer <token>" (the sign-in stand-in's token names the account); games name players
 * by display name. Errors answer {"error":{"code":N,"message":"ERROR_..."}} with the app's ErrorCode names.
 */
package backend;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonString;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Key;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.GZIPInputStream;

public final class GameServer {
    private static final String ROOT = "/_ah/api/";
    private static final JsonFactory JSON = JacksonFactory.getDefaultInstance();

    /** The configuration answer. */
    public volatile boolean loginEnabled = true, adsEnabled;
    public volatile int lowestSupportedAppVersion = 1, movesBetweenGameAds = 5;

    private final HttpServer http;
    private final Map<String, User> users = new HashMap<>(); // by account token
    private final Map<String, Game> games = new LinkedHashMap<>();
    private final Map<String, String> invitations = new HashMap<>(); // invitation id -> game id or ""
    // Ids as long as the datastore's: PlayerColor reads the fifth character from the end.
    private long lastId = 5629499534213120L;

    /** TWSUser, and RegistrationData (with inviteId) as register's body. */
    public static class User {
        @Key public String displayName, gcmKey, inviteId;
    }

    /** Move, and MoveInput (with gameId) as makeMove's body. */
    public static class Move {
        @Key public String gameId, content, player;
        @Key public Integer sequenceNumber;
    }

    public static class Game {
        @Key public String id, title, gameMode, nextMovePlayer, claimantPlayer;
        @Key public List<String> players, playersToInvite;
        @Key public List<Move> moves;
        @Key public Integer nextMoveSequenceNumber;
        @Key @JsonString public Long claimableAfter, claimedTimestamp, lastMoveTimestamp, startTimestamp;
    }

    private static final class Fail extends RuntimeException {
        Fail(String error) { super(error, null, false, false); }
    }

    private GameServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(ROOT, this::handle);
        http.start();
    }

    /** Starts a server on the given loopback port, 0 for a free one. */
    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            String method = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String[] p = ex.getRequestURI().getRawPath().substring(ROOT.length()).split("/");
            String arg = p.length > 3 ? decode(p[3]) : null;
            out = serve((method != null ? method : ex.getRequestMethod()) + " " + p[0] + "/"
                    + (p.length > 2 ? p[2] : ""), arg, query(ex.getRequestURI().getRawQuery()), ex);
        } catch (Fail f) {
            String error = f.getMessage();
            status = error.endsWith("NOT_FOUND") ? 404 : error.equals("ERROR_UNAUTHORIZED")
                    || error.equals("ERROR_NOT_REGISTERED") ? 403 : 400;
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("code", status);
            details.put("message", error);
            out = Collections.singletonMap("error", details);
        } catch (RuntimeException e) {
            status = 500;
            out = Collections.singletonMap("error", Collections.singletonMap("message", "ERROR_UNKNOWN"));
        }
        if (out == null) {
            ex.sendResponseHeaders(204, -1);
        } else {
            byte[] bytes = JSON.toString(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private Object serve(String route, String arg, Map<String, List<String>> q, HttpExchange ex) throws IOException {
        switch (route) {
            case "GET configuration/configuration": {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("loginEnabled", loginEnabled);
                c.put("lowestSupportedAppVersion", lowestSupportedAppVersion);
                c.put("adsEnabled", adsEnabled);
                c.put("movesBetweenGameAds", movesBetweenGameAds);
                return c;
            }
            case "GET auth/login": {
                User me = me(ex);
                if (q.containsKey("invitationId")) {
                    useInvitation(me, q.get("invitationId").get(0));
                }
                return me;
            }
            case "POST auth/register": {
                String token = token(ex);
                User data = body(ex, User.class);
                String name = data.displayName;
                if (users.containsKey(token)) throw new Fail("ERROR_EMAIL_TAKEN");
                if (name == null || name.isEmpty()) throw new Fail("ERROR_DATA_NOT_PROVIDED");
                if (!name.matches("\\S+")) throw new Fail("ERROR_DISPLAYNAME_BLANKSPACES");
                if (name.length() < 3) throw new Fail("ERROR_DISPLAYNAME_SHORT");
                if (name.length() > 30) throw new Fail("ERROR_DISPLAYNAME_LONG");
                if (byName(name) != null) throw new Fail("ERROR_DISPLAY_NAME_TAKEN");
                User user = new User();
                user.displayName = name;
                user.gcmKey = data.gcmKey;
                users.put(token, user);
                if (data.inviteId != null) {
                    useInvitation(user, data.inviteId);
                }
                return user;
            }
            case "PUT auth/registerGCM":
                me(ex).gcmKey = arg;
                return null;
            case "GET gameplay/myGames": {
                String me = me(ex).displayName;
                List<Game> items = new ArrayList<>();
                for (Game g : games.values()) {
                    if (g.players.contains(me) || g.playersToInvite.contains(me)) items.add(g);
                }
                return Collections.singletonMap("items", items);
            }
            case "GET gameplay/games": {
                me(ex);
                List<Game> items = new ArrayList<>();
                for (String id : list(q, "gameKeys")) {
                    if (games.containsKey(id)) items.add(games.get(id));
                }
                return Collections.singletonMap("items", items);
            }
            case "GET gameplay/game":
                me(ex);
                return game(arg);
            case "POST gameplay/createGame": {
                String me = me(ex).displayName;
                Game data = body(ex, Game.class);
                if (data.title == null || data.gameMode == null) throw new Fail("ERROR_DATA_NOT_PROVIDED");
                if (!data.title.trim().matches("\\S+\\s+\\S+\\s+\\S+")) throw new Fail("ERROR_NOT_THREE_WORDS");
                // KEYWORD is a mode that newer apps send and this one can't play.
                if (!data.gameMode.matches("ROUND_ROBIN|FREE_FOR_ALL|KEYWORD")) {
                    throw new Fail("ERROR_DATA_NOT_PROVIDED");
                }
                Game g = new Game();
                g.title = data.title.trim();
                g.gameMode = data.gameMode;
                g.claimableAfter = data.claimableAfter;
                g.nextMovePlayer = me;
                g.players = new ArrayList<>(Collections.singletonList(me));
                g.playersToInvite = new ArrayList<>();
                g.nextMoveSequenceNumber = 0;
                g.startTimestamp = g.lastMoveTimestamp = System.currentTimeMillis();
                invite(g, data.playersToInvite != null ? data.playersToInvite : new ArrayList<String>());
                g.id = String.valueOf(++lastId);
                games.put(g.id, g);
                return g;
            }
            case "POST gameplay/acceptInvite": {
                String me = me(ex).displayName;
                Game g = game(arg);
                if (g.players.contains(me)) throw new Fail("ERROR_USER_ALREADY_IN_GAME");
                if (!g.playersToInvite.remove(me)) throw new Fail("ERROR_USER_NOT_INVITED");
                g.players.add(me);
                return g;
            }
            case "POST gameplay/declineInvite":
                if (!game(arg).playersToInvite.remove(me(ex).displayName)) throw new Fail("ERROR_USER_NOT_INVITED");
                return null;
            case "POST gameplay/inviteUsers": {
                String me = me(ex).displayName;
                Game g = game(arg);
                if (!g.players.contains(me)) throw new Fail("ERROR_USER_NOT_PARTICIPATING");
                if (list(q, "usersToInvite").isEmpty()) throw new Fail("ERROR_DATA_NOT_PROVIDED");
                invite(g, list(q, "usersToInvite"));
                return g;
            }
            case "POST gameplay/leaveGame": {
                String me = me(ex).displayName;
                Game g = game(arg);
                int i = g.players.indexOf(me);
                if (i < 0) {
                    if (!g.playersToInvite.remove(me)) throw new Fail("ERROR_USER_NOT_PARTICIPATING");
                } else if (g.players.size() == 1) {
                    games.remove(g.id);
                } else {
                    g.players.remove(i);
                    if (me.equals(g.nextMovePlayer)) g.nextMovePlayer = g.players.get(i % g.players.size());
                    if (me.equals(g.claimantPlayer)) g.claimantPlayer = null;
                    if (g.claimantPlayer == null) g.claimedTimestamp = null;
                }
                return null;
            }
            case "POST gameplay/makeMove": {
                String me = me(ex).displayName;
                Move in = body(ex, Move.class);
                Game g = game(in.gameId);
                if (!g.players.contains(me)) throw new Fail("ERROR_USER_NOT_PARTICIPATING");
                if (g.players.size() < 2) throw new Fail("ERROR_NEED_MORE_PLAYERS");
                if (in.content == null || !in.content.trim().matches("\\S+\\s+\\S+\\s+\\S+")) {
                    throw new Fail("ERROR_NOT_THREE_WORDS");
                }
                if (g.gameMode.equals("FREE_FOR_ALL")) {
                    if (g.moves != null && g.moves.get(g.moves.size() - 1).player.equals(me)) {
                        throw new Fail("ERROR_CANT_PLAY_TWICE");
                    }
                } else if (g.claimantPlayer != null && !g.claimantPlayer.equals(me)) {
                    throw new Fail("ERROR_SOMEONE_ELSE_CLAIMED");
                } else if (g.claimantPlayer == null && !me.equals(g.nextMovePlayer)) {
                    throw new Fail("ERROR_NOT_YOUR_TURN");
                }
                if (in.sequenceNumber != null && !in.sequenceNumber.equals(g.nextMoveSequenceNumber)) {
                    throw new Fail("ERROR_SOMEONE_MADE_MOVE_BEFORE");
                }
                Move m = new Move();
                m.sequenceNumber = g.nextMoveSequenceNumber++;
                m.content = in.content.trim().replaceAll("\\s+", " ");
                m.player = me;
                // No moves list until the first move, as the backend leaves empty lists out.
                if (g.moves == null) g.moves = new ArrayList<>();
                g.moves.add(m);
                g.lastMoveTimestamp = System.currentTimeMillis();
                g.claimantPlayer = null;
                g.claimedTimestamp = null;
                g.nextMovePlayer = g.players.get((g.players.indexOf(me) + 1) % g.players.size());
                return g;
            }
            case "POST gameplay/claimMove": {
                String me = me(ex).displayName;
                Game g = game(arg);
                long now = System.currentTimeMillis();
                if (!g.players.contains(me)) throw new Fail("ERROR_USER_NOT_PARTICIPATING");
                if (!g.gameMode.equals("ROUND_ROBIN") || g.claimableAfter == null) {
                    throw new Fail("ERROR_WRONG_GAMEMODE_CLAIM");
                }
                if (me.equals(g.claimantPlayer) || g.claimantPlayer == null && me.equals(g.nextMovePlayer)) {
                    throw new Fail("ERROR_ALREADY_YOUR_TURN");
                }
                if (g.claimantPlayer != null) throw new Fail("ERROR_SOMEONE_ELSE_CLAIMED");
                if (now - g.lastMoveTimestamp < g.claimableAfter) throw new Fail("ERROR_TOO_EARLY_TO_CLAIM");
                g.claimantPlayer = me;
                g.claimedTimestamp = now;
                return g;
            }
            case "GET gameplay/searchUser": {
                me(ex);
                String found = null;
                for (User u : users.values()) {
                    String name = u.displayName.toLowerCase(Locale.ROOT);
                    if (name.equals(arg.toLowerCase(Locale.ROOT))) {
                        found = name;
                        break;
                    }
                    if (name.startsWith(arg.toLowerCase(Locale.ROOT)) && (found == null || name.compareTo(found) < 0)) {
                        found = name;
                    }
                }
                if (found == null) throw new Fail("ERROR_USER_NOT_FOUND");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("displayName", byName(found).displayName);
                r.put("lowercaseDisplayName", found);
                return r;
            }
            case "POST invitation/invite": {
                me(ex);
                List<String> gameId = list(q, "gameId");
                if (!gameId.isEmpty()) game(gameId.get(0));
                if (list(q, "invitationIds").isEmpty()) throw new Fail("ERROR_DATA_NOT_PROVIDED");
                for (String id : list(q, "invitationIds")) {
                    invitations.put(id, gameId.isEmpty() ? "" : gameId.get(0));
                }
                return null;
            }
            case "POST invitation/declineInvitation":
                me(ex);
                if (invitations.remove(arg) == null) throw new Fail("ERROR_INVITE_INVALID");
                return null;
            default:
                throw new Fail("ERROR_UNKNOWN");
        }
    }

    /** Adds the named players to the game's invitees, after checking them all. */
    private void invite(Game g, List<String> names) {
        List<String> add = new ArrayList<>();
        for (String name : names) {
            User u = byName(name);
            if (u == null) throw new Fail("ERROR_INVITED_USER_NOT_FOUND");
            if (g.players.contains(u.displayName)) throw new Fail("ERROR_USER_ALREADY_IN_GAME");
            if (g.playersToInvite.contains(u.displayName)) throw new Fail("ERROR_USER_ALREADY_INVITED");
            if (!add.contains(u.displayName)) add.add(u.displayName);
        }
        g.playersToInvite.addAll(add);
    }

    /** Drops an invitation id and invites the user to its game, if it named one. */
    private void useInvitation(User user, String id) {
        String gameId = invitations.remove(id);
        Game g = gameId != null ? games.get(gameId) : null;
        if (g != null && !g.players.contains(user.displayName) && !g.playersToInvite.contains(user.displayName)) {
            g.playersToInvite.add(user.displayName);
        }
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        if (token.isEmpty()) throw new Fail("ERROR_UNAUTHORIZED");
        return token;
    }

    private User me(HttpExchange ex) {
        User user = users.get(token(ex));
        if (user == null) throw new Fail("ERROR_NOT_REGISTERED");
        return user;
    }

    private User byName(String name) {
        for (User u : users.values()) {
            if (u.displayName.equalsIgnoreCase(name)) return u;
        }
        return null;
    }

    private Game game(String id) {
        Game g = id == null ? null : games.get(id);
        if (g == null) throw new Fail("ERROR_GAME_NOT_FOUND");
        return g;
    }

    private static <T> T body(HttpExchange ex, Class<T> type) {
        T value;
        try {
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            value = JSON.fromInputStream(in, StandardCharsets.UTF_8, type);
        } catch (IOException | IllegalArgumentException e) {
            value = null;
        }
        if (value == null) throw new Fail("ERROR_DATA_NOT_PROVIDED");
        return value;
    }

    private static List<String> list(Map<String, List<String>> q, String name) {
        return q.containsKey(name) ? q.get(name) : Collections.<String>emptyList();
    }

    private static Map<String, List<String>> query(String raw) throws IOException {
        Map<String, List<String>> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String name = decode(pair.substring(0, eq));
                if (!q.containsKey(name)) q.put(name, new ArrayList<String>());
                q.get(name).add(decode(pair.substring(eq + 1)));
            }
        }
        return q;
    }

    private static String decode(String s) throws IOException {
        return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
    }
}
