// A stand-in for the dynamic-DNS services and the what-is-my-IP pages that the updater talks to,
// for local runs and tests. It is not part of the program and never reaches the outside world.
//
// Start:  java stubs/DdnsServer.java PORT stubs/accounts.txt
// and start the program with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, so that every
// plain-http request it makes arrives here in proxy form (GET http://host:port/path?query HTTP/1.1).
//
// It listens on 127.0.0.1 only. The accounts come from the file (user password host [host ...]);
// the state is a table host -> address, empty at start. Every change is printed on standard
// output as "SERVICE HOST ADDRESS". The address is the one the request names, or else the
// address the request came from. Each connection gets one reply and is then closed. Standard
// output carries the changes only; with DDNS_LOG set in the environment, one line per request
// (method, URL, status) goes to standard error.

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DdnsServer {

    record Account(String user, String pass, List<String> hosts) {
        // The account's own spelling of the host, or null when it does not hold it.
        String holds(String host) {
            for (String h : hosts) if (h.equalsIgnoreCase(host)) return h;
            return null;
        }
    }

    /** One parsed request. */
    static class Request {
        String method, host = "", path = "/", caller;
        Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, String> headers = new HashMap<>();

        String param(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }
        List<String> params(String name) {
            return query.getOrDefault(name, List.of());
        }
    }

    /** One reply: status, extra header lines, body lines. */
    record Reply(int status, String extraHeaders, String body) {
        static Reply ok(String... lines) { return new Reply(200, "", String.join("\n", lines) + "\n"); }
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    /**
     * Unlike a real dynamic-DNS service, which already holds a record for each host, this table
     * starts empty and lives only in memory, so the first update of any host after a start always
     * reports a change, and nothing survives a restart.
     */
    static final Map<String, String> table = new HashMap<>();
    static final boolean LOG = System.getenv("DDNS_LOG") != null;

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/DdnsServer.java PORT ACCOUNTS-FILE");
            System.exit(2);
        }
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\s+");
            if (f.length < 2) { System.err.println("accounts: ignoring line: " + line); continue; }
            accounts.put(f[0], new Account(f[0], f[1], List.of(f).subList(2, f.length)));
        }
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
        if (LOG) System.err.println("DdnsServer: " + accounts.size() + " accounts, listening on 127.0.0.1:" + server.getLocalPort());
        while (true) {
            Socket s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    static void serve(Socket s) {
        try (s) {
            s.setSoTimeout(15000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            Request r = read(in, s.getInetAddress().getHostAddress());
            if (r == null) return;   // closed without a request (a port probe)
            Reply reply;
            if (r.method.isEmpty()) reply = new Reply(400, "", "Bad request\n");
            else if (r.method.equals("CONNECT")) reply = new Reply(501, "", "This stand-in speaks plain http only\n");
            else reply = route(r);
            write(s.getOutputStream(), reply, r.method.equals("HEAD"));
            if (LOG) System.err.println(s.getInetAddress().getHostAddress() + " " + r.method + " http://"
                    + r.host + r.path + " -> " + reply.status());
        } catch (Exception e) {
            if (LOG) System.err.println("DdnsServer: " + e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.append((char) c);
        return c == -1 && b.length() == 0 ? null : b.toString();
    }

    static Request read(InputStream in, String caller) throws IOException {
        String line = readLine(in);
        if (line == null) return null;
        Request r = new Request();
        r.caller = caller;
        // Tolerant request line: method, target (which may itself hold spaces), version.
        String[] f = line.trim().split("\\s+");
        r.method = "";
        if (f.length < 2) return r;
        int end = f.length > 2 && f[f.length - 1].startsWith("HTTP/") ? f.length - 1 : f.length;
        r.method = f[0].toUpperCase();
        String target = String.join(" ", List.of(f).subList(1, end));
        for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
            int colon = h.indexOf(':');
            if (colon > 0) r.headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
        }
        int length = 0;
        try { length = Integer.parseInt(r.headers.getOrDefault("content-length", "0")); } catch (NumberFormatException e) { }
        // Only a Content-Length body is skipped; a body sent with chunked Transfer-Encoding, which
        // HTTP/1.1 servers must accept, is not read. The connection is closed after one reply, so
        // any unread bytes are dropped.
        in.readNBytes(Math.max(0, length));

        String query = "";
        int q = target.indexOf('?');
        if (q >= 0) { query = target.substring(q + 1); target = target.substring(0, q); }
        // Proxy form, possibly doubled (http://a:80http://b:8245/x): the last absolute URL counts.
        int abs = target.toLowerCase().lastIndexOf("http://");
        if (abs >= 0) {
            String rest = target.substring(abs + 7);
            int slash = rest.indexOf('/');
            r.host = slash < 0 ? rest : rest.substring(0, slash);
            target = slash < 0 ? "" : rest.substring(slash);
        } else if (!target.startsWith("/")) {   // CONNECT host:port
            r.host = target;
            target = "";
        } else {
            r.host = r.headers.getOrDefault("host", "");
        }
        r.host = r.host.replaceFirst(":\\d*$", "").toLowerCase();
        r.path = target.isEmpty() ? "/" : decode(target);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return r;
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static void write(OutputStream out, Reply reply, boolean head) throws IOException {
        byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
        String reason = switch (reply.status()) {
            case 200 -> "OK"; case 400 -> "Bad Request"; case 401 -> "Unauthorized"; case 403 -> "Forbidden";
            case 404 -> "Not Found"; default -> "Not Implemented";
        };
        String type = reply.body().startsWith("<") ? "text/html" : "text/plain";
        String head1 = "HTTP/1.1 " + reply.status() + " " + reason + "\r\n"
                + "Content-Type: " + type + "; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n" + reply.extraHeaders() + "\r\n";
        out.write(head1.getBytes(StandardCharsets.ISO_8859_1));
        if (!head) out.write(body);
        out.flush();
    }

    // ---------------------------------------------------------------- routing

    static Reply route(Request r) {
        String path = r.path.toLowerCase(), host = r.host;
        switch (path) {
            case "/auth/dynamic.html": return zoneEdit(r);
            case "/ducupdate.php": return noIp(r);
            case "/servlet/updateip": return dnsMadeEasy(r);
            case "/api/autodns.cfm": return dtDns(r);
            case "/dyn.asp": return text(r, "2mydns", r.param("username"), r.param("password"), r.param("hostname"), r.param("myip"));
            case "/webclient/tzoperl.html": return text(r, "tzo", r.param("Email"), r.param("TZOKey"), r.param("TZOName"), r.param("IPAddress"));
            case "/cgi-bin/cgi_updateip": return myipUs(r);
            case "/updates/ipupdater.php":
                if (!r.param("cmd").equals("update")) return Reply.ok("ipupdater: unknown command " + r.param("cmd"));
                return text(r, "ipupdater", r.param("uid"), r.param("pwd"), r.param("gid"), r.param("ip"));
        }
        if (path.equals("/update.html") && host.endsWith("staticcling.org")) return staticCling(r);
        boolean ipPage = (host.equals("www.changeip.com") && path.equals("/ip.asp"))
                || (host.equals("www.no-ip.com") && path.equals("/ip.php"))
                || (host.equals("myip.dtdns.com") && path.equals("/"));
        if (ipPage) return Reply.ok(r.caller);
        if (host.equals("www.dtdns.com"))
            return Reply.ok("DtDNS stand-in, page " + r.path + ": updates go to /api/autodns.cfm?id=HOST&pw=PASSWORD[&ip=ADDRESS]");
        return new Reply(404, "", "No such page: http://" + host + r.path + "\n");
    }

    // ---------------------------------------------------------------- the table

    /** The address to record: the named one, else the caller's. "null" is what the program sends when it has none. */
    static String address(Request r, String named) {
        // The same peer address is the fallback here, so an update that names no address records a
        // loopback address rather than a public one.
        return named == null || named.isBlank() || named.equals("null") ? r.caller : named.trim();
    }

    static boolean isAddress(String a) {
        if (a.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            for (String part : a.split("\\.")) if (Integer.parseInt(part) > 255) return false;
            return true;
        }
        return a.contains(":") && a.matches("[0-9A-Fa-f:.]+");
    }

    /** Sets host to address; true when that changed the table. */
    static boolean set(String service, String host, String address) {
        synchronized (table) {
            if (address.equals(table.get(host))) return false;
            table.put(host, address);
            System.out.println(service + " " + host + " " + address);
            System.out.flush();
            return true;
        }
    }

    static Account login(String user, String pass) {
        Account a = accounts.get(user);
        return a != null && a.pass().equals(pass) ? a : null;
    }

    /** The user and password of a Basic Authorization header, or null. */
    static String[] basic(Request r) {
        String h = r.headers.get("authorization");
        if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        try {
            String up = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = up.indexOf(':');
            return colon < 0 ? null : new String[] {up.substring(0, colon), up.substring(colon + 1)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- services

    static Reply zoneEdit(Request r) {
        String[] up = basic(r);
        if (up == null)
            return new Reply(401, "WWW-Authenticate: Basic realm=\"ZoneEdit Access\"\r\n",
                    "Authorization required: send the user name and password of realm ZoneEdit Access\n");
        Account a = login(up[0], up[1]);
        // Wrong credentials: 403, not 401. HTTPClient 0.3-3 turns a 401 without a challenge into a
        // ProtocolException and answers a repeated challenge by prompting; a 403 page it hands on.
        if (a == null)
            return new Reply(403, "", "<html><head>\n<title>Authentication Failed (ZoneEdit.com)</title>\n"
                    + "</head><body>Wrong user name or password for " + up[0] + ".</body></html>\n");
        String zones = r.param("zones").trim();
        if (zones.isEmpty()) return Reply.ok("<ERROR CODE=\"705\" TEXT=\"Zone cannot be empty\" ZONE=\"\">");
        String addr = address(r, r.param("dnsto"));
        List<String> lines = new ArrayList<>();
        for (String zone : zones.split(",")) {
            String host = a.holds(zone.trim());
            if (host == null)
                lines.add("<ERROR CODE=\"701\" TEXT=\"Zone is not set up in this account\" ZONE=\"" + zone.trim() + "\">");
            else if (!isAddress(addr))
                lines.add("<ERROR CODE=\"702\" TEXT=\"Update failed: " + addr + " is not an IP address\" ZONE=\"" + host + "\">");
            else if (set("zoneedit", host, addr))
                lines.add("<SUCCESS CODE=\"200\" TEXT=\"Update succeeded\" ZONE=\"" + host + "\" IP=\"" + addr + "\">");
            else
                lines.add("<SUCCESS CODE=\"201\" TEXT=\"No records need updating\" ZONE=\"" + host + "\" IP=\"" + addr + "\">");
        }
        return Reply.ok(lines.toArray(new String[0]));
    }

    static Reply noIp(Request r) {
        Account a = login(r.param("username"), r.param("pass"));
        if (a == null) return Reply.ok("A:3");
        List<String> hosts = new ArrayList<>();
        for (String h : r.params("h[]")) {
            String host = a.holds(h.trim());
            if (host == null) return Reply.ok("A:2");
            hosts.add(host);
        }
        if (hosts.isEmpty()) return Reply.ok("A:2");
        String addr = address(r, r.param("ip"));
        if (!isAddress(addr)) return Reply.ok("A:7");
        boolean changed = false;
        for (String host : hosts) changed |= set("no-ip", host, addr);
        return Reply.ok(changed ? "A:1" : "A:0");
    }

    static Reply dnsMadeEasy(Request r) {
        Account a = login(r.param("username"), r.param("password"));
        String addr = address(r, r.param("ip"));
        List<String> lines = new ArrayList<>();
        for (String id : r.param("id").split(",", -1)) {
            String record = a == null ? null : a.holds(id.trim());
            if (a == null || !isAddress(addr)) lines.add("error-auth");
            else if (record == null) lines.add("error-record-invalid");
            else lines.add(set("dnsmadeeasy", record, addr) ? "success" : "error-record-ip-same");
        }
        return Reply.ok(lines.toArray(new String[0]));
    }

    static Reply dtDns(Request r) {
        String id = r.param("id").trim();
        Account owner = null;
        for (Account a : accounts.values()) if (a.holds(id) != null) { owner = a; break; }
        if (id.isEmpty() || owner == null) return Reply.ok("DtDNS: there is no host named '" + id + "' here.");
        if (!owner.pass().equals(r.param("pw"))) return Reply.ok("DtDNS: the password for " + id + " is wrong.");
        String host = owner.holds(id), addr = address(r, r.param("ip"));
        if (!isAddress(addr)) return Reply.ok("DtDNS: " + addr + " is not an IP address; " + host + " was not changed.");
        return Reply.ok(set("dtdns", host, addr) ? "DtDNS: host " + host + " now points to " + addr + "."
                : "DtDNS: host " + host + " already points to " + addr + ", nothing changed.");
    }

    static Reply myipUs(Request r) {
        Account a = login(r.param("accountname"), r.param("password"));
        String host = r.param("hostname").trim(), domain = r.param("domainname").trim();
        // The host is either named whole or split into hostname and domainname.
        if (a != null && a.holds(host) == null && !domain.isEmpty() && !domain.equals("null"))
            host = host + "." + domain;
        return text(r, "myip-us", r.param("accountname"), r.param("password"), host, r.param("ipaddress"));
    }

    static Reply staticCling(Request r) {
        Account a = login(r.param("login"), r.param("pass"));
        String host = a == null || a.hosts().isEmpty() ? "" : a.hosts().get(0);
        return text(r, "static-cling", r.param("login"), r.param("pass"), host, r.param("ip"));
    }

    /** The services that answer with one line of plain text. */
    static Reply text(Request r, String service, String user, String pass, String host, String named) {
        Account a = login(user, pass);
        if (a == null) return Reply.ok(service + ": bad login for " + user);
        String held = a.holds(host.trim());
        if (held == null) return Reply.ok(service + ": no such host " + host + " in account " + user);
        String addr = address(r, named);
        if (!isAddress(addr)) return Reply.ok(service + ": " + addr + " is not an IP address, " + held + " unchanged");
        return Reply.ok(set(service, held, addr) ? service + ": " + held + " updated to " + addr
                : service + ": " + held + " unchanged, already " + addr);
    }
}
