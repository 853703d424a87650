// Stands in for the app's back end (can't be had here): serves every /appserver/service/ path the app calls, over
// HTTPS on 443 and plain HTTP on 80, for all the host names in stubs/server/hosts, from users, cameras, hubs,
// sensors, schedules, events and videos it keeps in memory. Mail it would send (sign-in codes, password resets) goes
// to its log. Run from the project root: java stubs/server/BackendServer.java (or stubs/server/start.sh / stop.sh).
// It writes target/stub-server/truststore.jks (password changeit) for the app's JVM: -Djavax.net.ssl.trustStore=...
// Three paths outside the app's stand in for what the camera, the hub set-up web page and the web shop do:
// POST /stub/motion (userName, password, macId[, length]) records a motion clip; POST /stub/addHub (userName,
// password[, hubName, mac, online=0 for a hub that is not connected]) adds a hub to the account; POST /stub/trial
// (userName, password, macId, days) gives a camera a Plus trial that ends in that many days.
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.List;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.*;

/**
 * Every request, on either port, goes to handle. It merges the query string and any POST form body
 * into one map and runs the route found in ROUTES; for API routes the path is looked up with the
 * /appserver/service/ prefix removed. That work runs while holding a lock on users, so all the
 * in-memory state is read and changed by one request at a time. A Fail becomes a FAILURE envelope
 * carrying its app code and HTTP status, and any other exception gives 500. A byte array is sent
 * as an image, and any other result is an Out turned into the JSON envelope by js.
 */
public class BackendServer {
    static final String API = "/appserver/service/", FILES = "https://files.example", PASS = "changeit";
    static final String LATEST_FW = "2.4.1", OLD_FW = "2.3.7";
    static final Path DIR = Paths.get("target", "stub-server");
    static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    static final String[] TYPES = {"REMOTE", "CONTACT", "MOTION", "SIREN"};
    static final String[] MODES = {"arm", "disarm", "home"}, MODE_TEXT = {"Armed", "Disarmed", "Home mode"};
    static final Set<String> UPDATABLE = Set.of("firstName", "surname", "email", "phoneNumber", "email1", "email2", "marketingFeedBack");
    // the Wi-Fi networks the cameras see: ssid, securityMode, encryptionType, key
    static final String[][] NETWORKS = {{"HomeNetwork", "WPA2", "AES", "sunflower42"},
            {"HomeNetwork-5G", "WPA2", "AES", "sunflower42"}, {"Neighbour", "WPA", "TKIP", "n3ighb0ur"},
            {"GuestWiFi", "OPEN", "NONE", ""}};
    // path under camera/settings/, request field, settings field, allowed values, label
    static final String[][] SETTINGS = {
            {"updateAudio", "audio", "audio", "b", "Audio"},
            {"updateHumanDetectionNotificationSetting", "humanDetectionNotificationSetting", "enableHumanDetectionNotification", "b", "Human detection alerts"},
            {"updateMotionRecordingSetting", "motionRecordingSetting", "recording", "b", "Motion recording"},
            {"updateNightVision", "nightVision", "nightVision", "0|1|2", "Night vision"},
            {"updateNotificationSetting", "notificationSetting", "enableNotification", "b", "Motion alerts"},
            {"updateNotificationTypeSetting", "notificationTypeSetting", "notificationType", "0|1|2", "Alert type"},
            {"updateOnlineOfflineNotificationSetting", "onlineOfflineNotificationSetting", "enableOnOffNotification", "b", "Connection alerts"},
            {"updatePrivacy", "privacy", "privacy", "b", "Privacy mode"},
            {"updateStreamQuality", "streamQuality", "streamType", "SD|HD", "Video quality"},
            {"updateTimeZone", "timeZone", "timezone", "tz", "Time zone"},
            {"updateCameraName", "cameraName", "cameraName", "text", "Camera name"}};
    static final Random RND = new SecureRandom();
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, Cam> cams = new LinkedHashMap<>();
    static final Set<String> found = new HashSet<>();
    static final Map<String, Object[]> ROUTES = new HashMap<>();
    static final List<Object> TZ = new ArrayList<>();
    static int nextId = 1000;

    static class User {
        int id; String login, pass, code, codeDevice; boolean terms; Hub hub;
        Map<String, String> f = new LinkedHashMap<>();
        Map<String, Boolean> devices = new LinkedHashMap<>();
        Set<String> regIds = new HashSet<>();
        List<Video> videos = new ArrayList<>();
    }

    static class Cam {
        String mac, pw, fw = OLD_FW, ssid, wifiSsid, wifiKey, geoDevice, lat = "", lon = "";
        User owner; boolean tzSet, geo; int fwPolls = -1, wifiPolls = -1; long recStart, fwAt, trialEnd;
        Map<String, Object> s;
        List<Object> events = new ArrayList<>();
        TreeMap<Integer, List<int[]>> sched = new TreeMap<>();
    }

    static class Hub {
        int id; String mac, name, mode = "disarm", tz = "Europe/London", fw = "1.6.2"; long created, updated; boolean offline;
        List<Map<String, Object>> sensors = new ArrayList<>();
        List<Object> events = new ArrayList<>();
    }

    static class Video {
        String id, mac, name; ZoneId zone; long at; int len; boolean onDemand, fav, played;
    }

    static class Out {
        String status, desc; int code; List<?> data;
        Out(String status, int code, String desc, List<?> data) { this.status = status; this.code = code; this.desc = desc; this.data = data; }
        String json() { return js(o("response", o("status", status, "code", code, "description", desc), "description", desc, "data", data)); }
    }

    static class Fail extends RuntimeException {
        int code, http;
        Fail(int code, String desc) { this(200, code, desc); }
        Fail(int http, int code, String desc) { super(desc); this.code = code; this.http = http; }
    }

    interface H { Object run(Map<String, String> p, User u) throws Exception; }

    static void on(String method, String path, boolean auth, H h) { ROUTES.put(path, new Object[]{method, auth, h}); }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Path hostsFile = Paths.get("stubs", "server", "hosts");
        List<String> hosts = new ArrayList<>();
        for (String l : Files.readAllLines(hostsFile)) {
            String[] f = l.replaceAll("#.*", "").trim().split("\\s+");
            if (f.length > 1) hosts.addAll(Arrays.asList(f).subList(1, f.length));
        }
        Files.createDirectories(DIR);
        Path ks = DIR.resolve("server.p12"), cer = DIR.resolve("server.cer"), ts = DIR.resolve("truststore.jks");
        for (Path f : List.of(ks, cer, ts)) Files.deleteIfExists(f);
        StringBuilder san = new StringBuilder("ip:127.0.0.1");
        for (String h : hosts) san.append(",dns:").append(h);
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "825",
                "-dname", "CN=api.example", "-ext", "SAN=" + san, "-keystore", ks.toString(), "-storetype", "PKCS12",
                "-storepass", PASS, "-keypass", PASS);
        KeyStore k = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { k.load(in, PASS.toCharArray()); }
        Certificate cert = k.getCertificate("stub");
        // the truststore keeps the JDK's own CAs, so the app's JVM can still reach real hosts
        Path cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts");
        KeyStore t = Files.exists(cacerts) ? KeyStore.getInstance(cacerts.toFile(), PASS.toCharArray()) : KeyStore.getInstance("JKS");
        if (!Files.exists(cacerts)) t.load(null, null);
        t.setCertificateEntry("stub-server", cert);
        try (OutputStream os = Files.newOutputStream(ts)) { t.store(os, PASS.toCharArray()); }
        Files.writeString(cer, "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, new byte[]{10}).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, Integer.getInteger("stub.https.port", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(lo, Integer.getInteger("stub.http.port", 80)), 0);
        routes();
        Instant now = Instant.now();
        ZoneId.getAvailableZoneIds().stream()
                .filter(z -> z.matches("(Africa|America|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[A-Za-z_/-]+"))
                .sorted(Comparator.comparingInt((String z) -> ZoneId.of(z).getRules().getOffset(now).getTotalSeconds()).thenComparing(z -> z))
                .forEach(z -> {
                    String off = ZoneId.of(z).getRules().getOffset(now).getId();
                    TZ.add(o("key", "(GMT" + (off.equals("Z") ? "+00:00" : off) + ") " + z.replace('_', ' '), "value", z));
                });
        for (HttpServer s : List.of(https, http)) {
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        for (String[] n : NETWORKS) System.out.println("Wi-Fi network the cameras see: " + n[0] + " (" + n[1] + ") key: " + n[3]);
        System.out.println("Hosts file: " + hostsFile.toAbsolutePath() + "  (-Djdk.net.hosts.file=...)");
        System.out.println("Truststore: " + ts.toAbsolutePath() + " password " + PASS + "  (-Djavax.net.ssl.trustStore=...)");
        System.out.println("Back-end stand-in listening on https://" + lo.getHostAddress() + ":" + https.getAddress().getPort()
                + " and http://" + lo.getHostAddress() + ":" + http.getAddress().getPort());
    }

    static void keytool(String... a) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString()));
        cmd.addAll(Arrays.asList(a));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException("keytool " + a[0] + " failed: " + out);
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), m = x.getRequestMethod();
        Map<String, String> p = form(x.getRequestURI().getRawQuery());
        if ("POST".equals(m)) p.putAll(form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object out;
        int http = 200;
        synchronized (users) {
            try {
                out = route(path, m, p);
            } catch (Fail f) {
                out = new Out("FAILURE", f.code, f.getMessage(), List.of());
                http = f.http;
            } catch (Exception e) {
                e.printStackTrace();
                out = new Out("FAILURE", 500, "Server error: " + e, List.of());
                http = 500;
            }
        }
        byte[] body;
        String type;
        Map<String, String> shown = new TreeMap<>(p);
        shown.replaceAll((key, v) -> key.equals("password") || key.equals("wifiKey") ? "***" : v);
        if (out instanceof byte[]) {
            body = (byte[]) out;
            type = body[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
            System.out.printf("%tT %s %s %s -> %s, %d bytes%n", new Date(), m, path, shown, type, body.length);
        } else {
            Out o = (Out) out;
            body = o.json().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
            System.out.printf("%tT %s %s %s -> %s %d %s%n", new Date(), m, path, shown, o.status, o.code, o.desc);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(http, body.length);
        try (OutputStream os = x.getResponseBody()) { os.write(body); }
    }

    static Object route(String path, String m, Map<String, String> p) throws Exception {
        boolean api = path.startsWith(API);
        Object[] r = ROUTES.get(api ? path.substring(API.length()) : path);
        if (r == null) {
            if (m.equals("GET") && path.matches("/\\w+\\.jpg")) {
                for (User u : users.values())
                    for (Video v : u.videos)
                        if (path.equals("/" + v.id + ".jpg")) return image(320, 180, v.mac, v.at, v.zone, "jpg");
            } else if (m.equals("GET") && !api && path.matches(".+\\.(png|jpg)")) {
                return image(96, 96, path, 0, ZoneOffset.UTC, path.substring(path.length() - 3));
            }
            throw new Fail(404, 404, "Not found: " + path);
        }
        if (!r[0].equals(m)) throw new Fail(405, 405, path + " takes " + r[0]);
        // Any non-blank magicKey is accepted here; its value is never compared with anything.
        if (api && p.getOrDefault("magicKey", "").isBlank()) throw new Fail(100, "Invalid magic key");
        return ((H) r[2]).run(p, (Boolean) r[1] ? auth(p) : null);
    }

    static void routes() {
        // accounts, sign-in and devices
        on("POST", "account/create", false, (p, u) -> {
            String email = email(req(p, "email")), mac = mac(p, "macId"), name = req(p, "cameraName");
            if (find(email) != null) throw new Fail(104, "An account already exists for " + email);
            if (cams.containsKey(mac)) throw new Fail(105, "This camera is already registered to an account");
            u = new User();
            u.id = nextId++;
            u.login = email;
            u.pass = req(p, "password");
            u.terms = "1".equals(p.get("agreedToTermsAndConditions"));
            for (String f : new String[]{"firstName", "surname", "phoneNumber", "country", "ageRange", "gender",
                    "whatWillCameraBeUsedFor", "email1", "email2"}) u.f.put(f, p.getOrDefault(f, "").trim());
            req(p, "firstName");
            u.f.put("emailAddress", email);
            u.f.put("companyCode", p.getOrDefault("companyCode", "YCM"));
            u.f.put("marketingFeedBack", bool(p.getOrDefault("marketingFeedBack", "0"), "marketingFeedBack") ? "1" : "0");
            users.put(email.toLowerCase(), u);
            newCam(u, mac, name, p.get("whatWillCameraBeUsedFor"));
            mail(email, "Welcome " + u.f.get("firstName") + ", your account has been created.");
            return ok("Account created", o("userId", u.id));
        });
        on("GET", "account/doesUserNameExist", false, (p, u) -> {
            String name = req(p, "userName");
            return find(name) != null ? new Out("true", 0, "An account already exists for " + name, List.of())
                    : new Out("false", 0, name + " is available", List.of());
        });
        on("PUT", "user/forgottenPassword", false, (p, u) -> {
            String email = req(p, "email");
            u = find(email);
            if (u == null) throw new Fail(106, "No account was found for " + email);
            // The stub replaces the password at once with a generated one and logs it through
            // mail, so the old password stops working straight away and no reset step follows.
            u.pass = "Reset" + (1000 + RND.nextInt(9000)) + "x";
            mail(u.f.get("emailAddress"), "Your password has been reset. Sign in with the temporary password " + u.pass);
            return ok("An email with instructions to reset your password has been sent to " + email);
        });
        on("GET", "user/deviceUser", true, (p, u) -> {
            String dev = p.getOrDefault("deviceId", ""), code = p.getOrDefault("mfaCode", "").trim();
            // A code is asked for only once the account has at least one authorised device and the
            // device is new. Until device/authorise has run, any device signs in without a code.
            if (!u.devices.containsKey(dev) && u.devices.containsValue(true)) {
                boolean wrong = !code.isEmpty() && dev.equals(u.codeDevice) && u.code != null;
                if (!wrong || !code.equals(u.code)) {
                    if (!wrong) {
                        u.code = String.format("%06d", RND.nextInt(1000000));
                        u.codeDevice = dev;
                        mail(u.f.get("emailAddress"), "Sign-in code for " + p.get("deviceType") + " at " + p.get("deviceLocation") + ": " + u.code);
                    }
                    throw new Fail(102, wrong ? "The verification code is not correct" : "A verification code has been sent to " + u.f.get("emailAddress"));
                }
                u.code = null;
            }
            u.devices.putIfAbsent(dev, false);
            return ok("Signed in", o("user", userJson(u, true), "authorisedDevice", u.devices.get(dev), "numberOfAuthorisedDevices", authorised(u)));
        });
        on("POST", "device/authorise", true, (p, u) -> {
            String dev = req(p, "deviceId");
            if (!u.devices.containsKey(dev)) throw new Fail(113, "Sign in on this device first");
            if (u.devices.get(dev)) return ok("This device is already authorised");
            if (authorised(u) >= 10) throw new Fail(114, "You have reached the limit of 10 authorised devices");
            u.devices.put(dev, true);
            mail(u.f.get("emailAddress"), "A new device was authorised: " + p.get("deviceType") + " at " + p.get("deviceLocation"));
            return ok("Device authorised");
        });
        on("POST", "user/registerNotification", true, (p, u) -> {
            boolean on = bool(req(p, "register"), "register");
            // The registration IDs are only stored; nothing in this stub ever sends a push
            // notification to them.
            if (on) u.regIds.add(req(p, "regId")); else u.regIds.remove(req(p, "regId"));
            return ok(on ? "Notifications registered" : "Notifications removed");
        });
        on("GET", "user/getUnits", true, (p, u) -> ok("", o("cameras", camList(u), "hubs", hubList(u))));
        on("GET", "user/getCameras", true, (p, u) -> okL("", camList(u)));
        on("GET", "user/getWithoutCameras", true, (p, u) -> ok("", userJson(u, false)));
        on("GET", "user/getHub", true, (p, u) -> okL("", hubList(u)));
        // This is always false, even for a camera given a trial through /stub/trial, which only
        // changes the banner fields in camJson.
        on("GET", "user/hasPlusPackage", true, (p, u) -> ok("", o("hasPlusPackage", false)));
        on("PUT", "user/update", true, (p, u) -> {
            Map<String, String> ch = new LinkedHashMap<>();
            for (String k : UPDATABLE) {
                if (!p.containsKey(k)) continue;
                String v = p.get(k).trim();
                if (k.equals("email")) {
                    v = email(v);
                    if (find(v) != null && find(v) != u) throw new Fail(104, "An account already exists for " + v);
                } else if (k.startsWith("email") && !v.isEmpty()) v = email(v);
                else if (k.equals("marketingFeedBack")) v = bool(v, k) ? "1" : "0";
                else if (v.isEmpty()) throw new Fail(112, k + " must not be empty");
                ch.put(k.equals("email") ? "emailAddress" : k, v);
            }
            if (ch.isEmpty()) throw new Fail(112, "Nothing to update");
            u.f.putAll(ch);
            return ok("Your details have been updated");
        });
        on("POST", "user/updateTermsAndConditions", true, (p, u) -> {
            u.terms = bool(req(p, "agreedToTermsAndConditions"), "agreedToTermsAndConditions");
            return ok(u.terms ? "Terms and conditions accepted" : "Terms and conditions declined", o("user", userJson(u, true)));
        });

        // cameras
        on("GET", "camera/canBeAdded", false, (p, u) -> {
            String mac = mac(p, "macId");
            found.add(mac);
            boolean free = !cams.containsKey(mac);
            return ok("", o("canCameraBeAdded", free, "reason", free ? "" : "This camera is already registered to an account"));
        });
        on("GET", "camera/status", false, (p, u) -> {
            String mac = mac(p, "macId");
            Cam c = cams.get(mac);
            return ok("", o("macId", mac, "status", c != null ? status(c) : found.contains(mac) ? "ONLINE" : "OFFLINE"));
        });
        on("POST", "camera/create", true, (p, u) -> {
            String mac = mac(p, "macId"), name = req(p, "cameraName");
            if (cams.containsKey(mac)) throw new Fail(105, "This camera is already registered to an account");
            return ok("Camera added", camJson(newCam(u, mac, name, p.get("whatWillCameraBeUsedFor"))));
        });
        on("DELETE", "camera/delete", true, (p, u) -> {
            Cam c = cam(u, p);
            cams.remove(c.mac);
            u.videos.removeIf(v -> v.mac.equals(c.mac));
            // The delete reason is only printed. The camera's schedules and events go with the
            // Cam, and its videos are dropped from the owner.
            System.out.println("Camera " + c.mac + " deleted, reason: " + p.get("deleteReason"));
            return ok("Camera deleted");
        });
        on("GET", "camera/firmware", true, (p, u) -> {
            Cam c = cam(u, p);
            return ok(c.fw, o("firmwareVersion", c.fw, "latestVersion", LATEST_FW));
        });
        on("GET", "camera/getRecentEvents", true, (p, u) -> okL("", cam(u, p).events));
        on("GET", "camera/getSnapshot", true, (p, u) -> {
            Cam c = cam(u, p);
            // The picture comes from image(), drawn from the MAC and the current time. No camera
            // is involved.
            if (status(c).equals("OFFLINE")) throw new Fail(404, 115, "The camera is offline");
            if ((Boolean) c.s.get("privacy")) throw new Fail(404, 115, "The camera is in privacy mode");
            return image(640, 360, c.mac, System.currentTimeMillis(), zone(c), "jpg");
        });
        on("GET", "stream/startLiveView", true, (p, u) -> {
            Cam c = cam(u, p);
            if (status(c).equals("OFFLINE")) throw new Fail(115, "The camera is offline");
            if ((Boolean) c.s.get("privacy")) throw new Fail(115, "The camera is in privacy mode");
            String q = ((String) c.s.get("streamType")).toLowerCase();
            // Nothing here serves these live URLs: a /live/... request to this server matches no
            // route and gets 404. The RTSP URL carries the camera's generated password.
            return ok("", o("iosStreamUrl", "https://api.example/live/" + c.mac + "/" + q + "/index.m3u8",
                    "rtspUrl", "rtsp://admin:" + c.pw + "@api.example:554/live/" + c.mac + "/" + q));
        });
        on("GET", "camera/settings/getSettings", true, (p, u) -> {
            Cam c = cam(u, p);
            Map<String, Object> j = new LinkedHashMap<>(c.s);
            j.putAll(o("mac", c.mac, "status", status(c), "geoLocationEnabled", c.geo, "firmwareVersion", c.fw,
                    "isFirmwareUpgradeRequired", !c.fw.equals(LATEST_FW)));
            return ok("", j);
        });
        on("GET", "camera/settings/getTimeZones", true, (p, u) -> {
            cam(u, p);
            return ok("", o("timeZones", TZ));
        });
        for (String[] row : SETTINGS)
            on("POST", "camera/settings/" + row[0], true, (p, u) -> {
                Cam c = cam(u, p);
                req(p, row[1]);
                for (String[] r : SETTINGS) {
                    if (!p.containsKey(r[1])) continue;
                    Object v = setting(r, p.get(r[1]).trim());
                    c.s.put(r[2], v);
                    c.tzSet |= r[2].equals("timezone");
                    audit(c, r[4] + ": " + (v instanceof Boolean ? (Boolean) v ? "on" : "off" : v));
                }
                return ok(row[4] + " updated");
            });
        on("GET", "camera/settings/getCameraScheduler", true, (p, u) -> {
            Cam c = cam(u, p);
            List<Object> l = new ArrayList<>();
            c.sched.forEach((d, list) -> {
                List<Object> t = new ArrayList<>();
                for (int[] s : list) t.add(o("id", s[0], "startTime", String.format("%02d", s[1]), "endTime", String.format("%02d", s[2])));
                if (!t.isEmpty()) l.add(o("day", DAYS[d], "userId", u.id, "timing", t));
            });
            return okL("", l);
        });
        on("POST", "camera/settings/updateCameraScheduler", true, (p, u) -> {
            Cam c = cam(u, p);
            int st = hour(p, "startTime"), en = hour(p, "endTime");
            boolean edit = p.containsKey("oldStartTime");
            int os = edit ? hour(p, "oldStartTime") : -1, oe = edit ? hour(p, "oldEndTime") : -1;
            if (st == en) throw new Fail(116, "The recording off and on times must differ");
            List<Integer> days = days(req(p, "day"));
            for (int d : days)
                for (int[] s : c.sched.getOrDefault(d, List.of()))
                    if (s[1] == st && s[2] == en && !(s[1] == os && s[2] == oe)) throw new Fail(117, "This schedule already exists");
            for (int d : days) {
                List<int[]> l = c.sched.computeIfAbsent(d, key -> new ArrayList<>());
                l.removeIf(s -> s[1] == os && s[2] == oe);
                l.add(new int[]{nextId++, st, en});
                l.sort(Comparator.comparingInt(s -> s[1]));
            }
            audit(c, "Recording schedule saved");
            return ok("Schedule saved");
        });
        on("POST", "camera/settings/deleteCameraScheduler", true, (p, u) -> {
            Cam c = cam(u, p);
            int st = hour(p, "startTime"), en = hour(p, "endTime");
            boolean gone = false;
            for (int d : days(req(p, "day"))) gone |= c.sched.getOrDefault(d, new ArrayList<>()).removeIf(s -> s[1] == st && s[2] == en);
            if (!gone) throw new Fail(118, "Schedule not found");
            audit(c, "Recording schedule deleted");
            return ok("Schedule deleted");
        });
        on("POST", "firmware/upgrade", true, (p, u) -> {
            Cam c = cam(u, p);
            // While fwPolls is 0 or more, status() reports the camera OFFLINE. This blocks
            // snapshots, live view and on-demand recording until upgradeStatus finishes the
            // upgrade.
            if (c.fwPolls >= 0) return ok("The firmware upgrade is in progress");
            if (c.fw.equals(LATEST_FW)) throw new Fail(129, "The firmware is already up to date");
            c.fwPolls = 0;
            c.fwAt = System.currentTimeMillis();
            audit(c, "Firmware upgrade to " + LATEST_FW + " started");
            return ok("Firmware upgrade to " + LATEST_FW + " started");
        });
        on("GET", "firmware/upgradeStatus", true, (p, u) -> {
            Cam c = cam(u, p);
            if (c.fwPolls < 0) {
                if (c.fw.equals(LATEST_FW)) return ok("Firmware " + c.fw + " is installed");
                throw new Fail(130, "No firmware upgrade in progress");
            }
            // the camera takes 8 seconds to install the firmware
            long took = System.currentTimeMillis() - c.fwAt;
            // The percentage is took / 80. For example, 4000 ms after the start gives 50%, and
            // 7999 ms gives 99%.
            if (took < 8000) return new Out("WAIT", 0, "Upgrading: " + took / 80 + "%", List.of());
            c.fw = LATEST_FW;
            c.fwPolls = -1;
            audit(c, "Firmware upgraded to " + LATEST_FW);
            return ok("Firmware upgraded to " + LATEST_FW);
        });
        on("GET", "geolocation/get", true, (p, u) -> {
            Cam c = cam(u, p);
            return okL("", c.geo ? List.of(o("macId", c.mac, "deviceName", c.geoDevice, "latitude", c.lat, "longitude", c.lon)) : List.of());
        });
        on("POST", "geolocation/update", true, (p, u) -> {
            Cam c = cam(u, p);
            boolean geo = bool(req(p, "geoLocation"), "geoLocation");
            String dev = p.getOrDefault("deviceName", "");
            if ("0".equals(p.get("override"))) {
                if (!c.geo) throw new Fail(131, "Location recording is off for this camera");
                if (!dev.equals(c.geoDevice)) throw new Fail(132, "Location recording for this camera is controlled by " + c.geoDevice);
            }
            c.geo = geo;
            c.geoDevice = geo ? dev : null;
            if (geo) {
                if (!p.getOrDefault("latitude", "").isEmpty()) { c.lat = p.get("latitude"); c.lon = p.getOrDefault("longitude", ""); }
                c.s.put("recording", "1".equals(p.get("recording")));
                audit(c, "Location recording by " + dev + ": recording " + ((Boolean) c.s.get("recording") ? "on" : "off"));
            } else audit(c, "Location recording off");
            return ok(geo ? "Location recording updated" : "Location recording turned off");
        });
        on("GET", "record/ondemand/getStatus", true, (p, u) -> {
            Cam c = cam(u, p);
            return ok(c.recStart > 0 ? "OnDemandRecording already started" : "OnDemandRecording available");
        });
        on("POST", "record/ondemand/toggle", true, (p, u) -> {
            Cam c = cam(u, p);
            if (bool(req(p, "action"), "action")) {
                if (c.recStart > 0) throw new Fail(133, "OnDemandRecording already started");
                if (status(c).equals("OFFLINE")) throw new Fail(115, "The camera is offline");
                if ((Boolean) c.s.get("privacy")) throw new Fail(115, "The camera is in privacy mode");
                // Only the model name decides this; trialEnd is not consulted, so a trial does not
                // unlock on-demand recording.
                if (c.s.get("camModelType").equals("View HD") || c.s.get("camModelType").equals("Evo Protect Edition"))
                    throw new Fail(124, "On-demand recording needs a Plus package");
                c.recStart = System.currentTimeMillis();
                audit(c, "On-demand recording started");
                return ok("OnDemandRecording started");
            }
            if (c.recStart == 0) throw new Fail(134, "OnDemandRecording not started");
            int len = (int) Math.max(1, (System.currentTimeMillis() - c.recStart) / 1000);
            c.recStart = 0;
            return ok("OnDemandRecording stopped", videoJson(clip(c, len, true)));
        });
        on("POST", "/stub/motion", true, (p, u) -> {
            Cam c = cam(u, p);
            ZonedDateTime t = ZonedDateTime.now(zone(c));
            String why = status(c).equals("OFFLINE") ? "The camera is offline" : (Boolean) c.s.get("privacy") ? "The camera is in privacy mode"
                    : !(Boolean) c.s.get("recording") ? "Motion recording is off" : null;
            for (int[] s : c.sched.getOrDefault(t.getDayOfWeek().getValue() - 1, List.of())) {
                int h = t.getHour();
                if (s[1] < s[2] ? h >= s[1] && h < s[2] : h >= s[1] || h < s[2]) why = "Recording is off by schedule";
            }
            if (why != null) throw new Fail(119, why);
            return ok("Motion clip recorded", videoJson(clip(c, Integer.parseInt(p.getOrDefault("length", "15")), false)));
        });
        // The stub always returns an empty list here, whatever the camera or any trial.
        on("GET", "pluspackage/get", true, (p, u) -> {
            cam(u, p);
            return okL("No Plus package for this camera", List.of());
        });
        on("POST", "/stub/trial", true, (p, u) -> {
            cam(u, p).trialEnd = System.currentTimeMillis() + Long.parseLong(req(p, "days")) * 86400000L;
            return ok("Plus trial started");
        });
        // Every cancel request fails, whatever subscription key is sent, because the stub holds no
        // subscriptions.
        on("POST", "purchaser/cancel", true, (p, u) -> {
            throw new Fail(108, "No subscription was found for " + req(p, "subscriptionKey"));
        });

        // Wi-Fi of a camera
        on("GET", "wifi/list", true, (p, u) -> {
            Cam c = cam(u, p);
            List<Object> l = new ArrayList<>();
            for (String[] n : NETWORKS) l.add(o("ssid", n[0], "securityMode", n[1], "encryptionType", n[2], "connected", n[0].equals(c.ssid)));
            return okL("", l);
        });
        on("POST", "wifi/setup", true, (p, u) -> {
            Cam c = cam(u, p);
            String[] n = network(req(p, "ssid"));
            String key = p.getOrDefault("wifiKey", "");
            // The key is only checked for presence here. Whether it is the right key is decided on
            // the second wifi/status poll.
            if (!n[1].equals("OPEN") && key.isEmpty()) throw new Fail(126, "A password is needed for " + n[0]);
            c.wifiSsid = n[0];
            c.wifiKey = key;
            c.wifiPolls = 0;
            return ok("The camera is joining " + n[0]);
        });
        on("GET", "wifi/status", true, (p, u) -> {
            Cam c = cam(u, p);
            if (c.wifiPolls < 0) throw new Fail(127, "No Wi-Fi setup in progress");
            // The first poll after setup always answers WAIT, and the second gives the result. For
            // example, a wrong key for HomeNetwork fails with 128 on that second poll, and
            // wifiPolls goes back to -1.
            if (c.wifiPolls++ < 1) return new Out("WAIT", 0, "The camera is connecting to " + c.wifiSsid, List.of());
            String[] n = network(c.wifiSsid);
            c.wifiPolls = -1;
            if (!n[1].equals("OPEN") && !n[3].equals(c.wifiKey)) throw new Fail(128, "The camera could not join " + n[0] + ": wrong password");
            c.ssid = n[0];
            audit(c, "Connected to Wi-Fi " + n[0]);
            return ok("The camera is connected to " + n[0]);
        });

        // videos
        on("GET", "video/getCounts", true, (p, u) -> {
            Map<String, Object> counts = new TreeMap<>();
            LocalDate today = LocalDate.now();
            // Counts cover a fixed window from 30 days before to 2 days after the server's local
            // date. A video on any other day is not counted, because computeIfPresent skips keys
            // that are not in the map.
            for (int i = -30; i <= 2; i++) counts.put(today.plusDays(i).toString(), 0);
            for (Video v : u.videos) counts.computeIfPresent(day(v).toString(), (d, n) -> (Integer) n + 1);
            return ok("", o("videoCounts", counts));
        });
        on("GET", "video/getByDate", true, (p, u) -> {
            String date = req(p, "date");
            LocalDate d;
            try { d = LocalDate.parse(date.substring(0, Math.min(10, date.length()))); } catch (DateTimeException e) { throw new Fail(112, "Invalid date " + date); }
            List<Object> l = new ArrayList<>();
            for (Video v : u.videos) if (day(v).equals(d)) l.add(videoJson(v));
            return okL("", l);
        });
        on("GET", "video/getFavouriteVideos", true, (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (Video v : u.videos) if (v.fav) l.add(videoJson(v));
            return okL("", l);
        });
        on("PUT", "video/setFavourite", true, (p, u) -> {
            video(u, p).fav = bool(req(p, "value"), "value");
            return ok("Favourites updated");
        });
        on("PUT", "video/setAlreadyPlayed", true, (p, u) -> {
            video(u, p).played = bool(req(p, "value"), "value");
            return ok("Video updated");
        });
        on("DELETE", "video/delete", true, (p, u) -> {
            Video v = video(u, p);
            u.videos.remove(v);
            Cam c = cams.get(v.mac);
            if (c != null) c.events.removeIf(e -> v.id.equals(((Map<?, ?>) ((Map<?, ?>) e).get("event")).get("archiveRandId")));
            return ok("Video deleted");
        });

        // hub and sensors
        on("POST", "/stub/addHub", true, (p, u) -> {
            if (u.hub != null) throw new Fail(120, "This account already has a hub");
            Hub h = new Hub();
            h.id = nextId++;
            h.mac = p.containsKey("mac") ? mac(p, "mac") : String.format("%012X", RND.nextLong() & 0xFFFFFFFFFFFFL);
            h.name = p.getOrDefault("hubName", "My Hub");
            h.offline = "0".equals(p.get("online"));
            h.created = h.updated = System.currentTimeMillis();
            u.hub = h;
            hubEvent(u, "hubAdded", "Hub added", h.name, "hub");
            return ok("Hub added", hubJson(u));
        });
        on("GET", "hub/settings/getSettings", true, (p, u) -> {
            Hub h = hub(u);
            // Status, source, connection and the other device fields are fixed values here. They
            // stay the same even for a hub added with online=0, which only hubJson reports as
            // OFFLINE.
            return ok("", o("mac", h.mac, "createdDate", h.created, "updateDate", h.updated, "status", 1, "timezone", h.tz,
                    "hardwareId", 1, "firmwareId", 1, "hubId", h.id, "hubName", h.name, "source", "mains", "mode", h.mode,
                    "connection", "internet", "gsmStatus", "none", "interval", 30, "name", h.name, "id", h.id, "subscriptionCancelled", false));
        });
        on("POST", "hub/settings/updateMode", true, (p, u) -> {
            Hub h = hub(u);
            int i = Arrays.asList(MODES).indexOf(req(p, "mode").toLowerCase());
            if (i < 0 && p.get("mode").matches("[0-2]")) i = Integer.parseInt(p.get("mode"));
            if (i < 0) throw new Fail(112, "Invalid mode " + p.get("mode"));
            h.mode = MODES[i];
            h.updated = System.currentTimeMillis();
            hubEvent(u, "mode", MODE_TEXT[i], p.get("deviceName"), MODES[i]);
            return ok("Alarm mode: " + MODE_TEXT[i]);
        });
        on("POST", "hub/settings/updateName", true, (p, u) -> {
            Hub h = hub(u);
            h.name = req(p, "hubName");
            h.updated = System.currentTimeMillis();
            return ok("Hub name updated");
        });
        on("POST", "hub/activateSensors", true, (p, u) -> {
            int n = 0;
            for (Map<String, Object> s : hub(u).sensors) if (!"1".equals(s.put("status", "1"))) n++;
            if (n > 0) hubEvent(u, "activate", n + " sensor(s) activated", p.get("deviceName"), "sensor");
            return ok(n == 0 ? "All sensors are already active" : n + " sensor(s) activated");
        });
        on("GET", "hub/plusButtonPressed", true, (p, u) -> {
            hubEvent(u, "plusButton", "Plus button pressed", p.get("deviceName"), "plus");
            // Fixed answers: subscriber and pushSent are always false, and only a hub event is
            // recorded.
            return ok("", o("subscriber", false, "pushSent", false));
        });
        on("GET", "hub/getRecentEvents", true, (p, u) -> {
            Hub h = hub(u);
            if (!h.mac.equals(mac(p, "macId"))) throw new Fail(110, "Hub not found");
            return okL("", h.events);
        });
        on("DELETE", "hub/delete", true, (p, u) -> {
            hub(u);
            u.hub = null;
            System.out.println("Hub of " + u.login + " deleted, reason: " + p.get("deleteReason"));
            return ok("Hub deleted");
        });
        on("GET", "sensor/get", true, (p, u) -> ok("", o("hubName", hub(u).name, "sensorMap", sensorMap(hub(u)))));
        on("POST", "sensor/add", true, (p, u) -> {
            Hub h = hub(u);
            String type = req(p, "sensorName").toUpperCase(), name = req(p, "deviceName"), mac = req(p, "sensorMacId").toUpperCase();
            if (!Arrays.asList(TYPES).contains(type)) throw new Fail(121, "Unknown sensor type " + type);
            for (Map<String, Object> s : h.sensors) if (s.get("mac").equals(mac)) throw new Fail(122, "This sensor is already added");
            // A sensor is active and marked set up as soon as it is added; no pairing with the hub
            // is simulated.
            h.sensors.add(o("type", type, "sensorName", name, "mac", mac, "status", "1", "thumbnailPath",
                    FILES + "/sensors/" + type.toLowerCase() + ".png", "setupComplete", true, "petFriendly", false, "inHomeZone", false));
            hubEvent(u, "sensorAdded", "Sensor added", name, type.toLowerCase());
            return ok("Sensor added");
        });
        for (String act : new String[]{"enable", "disable"})
            on("POST", "sensor/" + act, true, (p, u) -> {
                String mac = req(p, "sensorMacId").toUpperCase();
                for (Map<String, Object> s : hub(u).sensors)
                    if (s.get("mac").equals(mac)) {
                        s.put("status", act.equals("enable") ? "1" : "0");
                        hubEvent(u, act, "Sensor " + act + "d", (String) s.get("sensorName"), "sensor");
                        return ok("Sensor " + act + "d");
                    }
                throw new Fail(123, "Sensor not found");
            });
    }

    // helpers for the handlers
    static Out ok(String desc, Object... data) { return new Out("SUCCESS", 0, desc, Arrays.asList(data)); }

    static Out okL(String desc, List<?> data) { return new Out("SUCCESS", 0, desc, data); }

    static String req(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isBlank()) throw new Fail(112, "Missing " + k);
        return v.trim();
    }

    static boolean bool(String v, String k) {
        if (v.equals("1") || v.equalsIgnoreCase("true")) return true;
        if (v.equals("0") || v.equalsIgnoreCase("false")) return false;
        throw new Fail(112, "Invalid value for " + k + ": " + v);
    }

    static String email(String v) {
        if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(104, "Please enter a valid email address");
        return v;
    }

    static String mac(Map<String, String> p, String k) {
        String v = req(p, k).toUpperCase().replaceAll("[:-]", "");
        if (!v.matches("[0-9A-F]{12}")) throw new Fail(107, "Invalid device ID " + p.get(k));
        return v;
    }

    static int hour(Map<String, String> p, String k) {
        String v = req(p, k);
        if (!v.matches("\\d{1,2}") || Integer.parseInt(v) > 23) throw new Fail(112, "Invalid time " + v);
        return Integer.parseInt(v);
    }

    static List<Integer> days(String v) {
        List<Integer> l = new ArrayList<>();
        for (String d : v.split(",")) {
            int i = Arrays.asList(DAYS).indexOf(d.trim());
            if (i < 0) throw new Fail(112, "Invalid day " + d);
            l.add(i);
        }
        return l;
    }

    static Object setting(String[] r, String v) {
        if (r[3].equals("b")) return bool(v, r[1]);
        if (r[3].equals("tz")) {
            try { if (v.contains("/")) return ZoneId.of(v).getId(); } catch (DateTimeException ignored) { }
            throw new Fail(112, "Invalid time zone " + v);
        }
        if (r[3].equals("text")) {
            if (v.isEmpty() || v.length() > 40) throw new Fail(112, r[4] + " must be 1 to 40 characters");
            return v;
        }
        for (String opt : r[3].split("\\|")) if (opt.equalsIgnoreCase(v)) return v.matches("\\d") ? (Object) Integer.valueOf(v) : opt;
        throw new Fail(112, "Invalid value for " + r[1] + ": " + v);
    }

    static User find(String name) {
        for (User u : users.values()) if (u.login.equalsIgnoreCase(name) || name.equalsIgnoreCase(u.f.get("emailAddress"))) return u;
        return null;
    }

    static User auth(Map<String, String> p) {
        User u = find(p.getOrDefault("userName", ""));
        if (u == null) throw new Fail(101, "User not found");
        if (!u.pass.equals(p.get("password"))) throw new Fail(101, "Authentication failed");
        return u;
    }

    static int authorised(User u) { return (int) u.devices.values().stream().filter(b -> b).count(); }

    static Cam cam(User u, Map<String, String> p) {
        Cam c = cams.get(mac(p, "macId"));
        if (c == null || c.owner != u) throw new Fail(103, "Camera not found");
        return c;
    }

    static Hub hub(User u) {
        if (u.hub == null) throw new Fail(110, "No hub was found on this account");
        return u.hub;
    }

    static Video video(User u, Map<String, String> p) {
        String id = req(p, "archiveRandID");
        for (Video v : u.videos) if (v.id.equals(id)) return v;
        throw new Fail(111, "Video not found");
    }

    static String[] network(String ssid) {
        for (String[] n : NETWORKS) if (n[0].equals(ssid)) return n;
        throw new Fail(125, "Network " + ssid + " was not found");
    }

    static void mail(String to, String text) { System.out.println("[mail to " + to + "] " + text); }

    static Cam newCam(User u, String mac, String name, String use) {
        Cam c = new Cam();
        c.mac = mac;
        c.owner = u;
        c.pw = String.format("%08x", RND.nextInt());
        // The model comes only from companyCode: HMX gives Humax Eye and any other code gives Evo
        // HD. No other model is ever created, so the View HD and Evo Protect Edition check in
        // record/ondemand/toggle never matches a camera made here.
        String model = "HMX".equals(u.f.get("companyCode")) ? "Humax Eye" : "Evo HD";
        c.s = o("cameraName", name, "camModelType", model, "productName", model, "privacy", false, "recording", true,
                "audio", true, "enableNotification", true, "notificationType", 0, "enableOnOffNotification", true,
                "enableHumanDetectionNotification", false, "nightVision", 2, "streamType", "HD", "timezone", "Europe/London",
                "whatWillCameraBeUsedFor", use == null ? "" : use);
        cams.put(mac, c);
        audit(c, "Camera added");
        return c;
    }

    static String status(Cam c) { return c.fwPolls >= 0 ? "OFFLINE" : "ONLINE"; }

    static ZoneId zone(Cam c) { return ZoneId.of((String) c.s.get("timezone")); }

    static String fmt(long t, ZoneId z, String pattern) { return DateTimeFormatter.ofPattern(pattern, Locale.UK).format(Instant.ofEpochMilli(t).atZone(z)); }

    static LocalDate day(Video v) { return Instant.ofEpochMilli(v.at).atZone(v.zone).toLocalDate(); }

    static void audit(Cam c, String action) {
        c.events.add(0, o("type", "audit", "dateTimeString", fmt(System.currentTimeMillis(), zone(c), "dd/MM/yyyy HH:mm:ss"), "event", o("action", action)));
        if (c.events.size() > 50) c.events.remove(50);
    }

    static Video clip(Cam c, int len, boolean onDemand) {
        Video v = new Video();
        v.id = String.format("%016x", RND.nextLong());
        v.mac = c.mac;
        v.name = (String) c.s.get("cameraName");
        v.zone = zone(c);
        v.at = System.currentTimeMillis() - len * 1000L;
        v.len = len;
        v.onDemand = onDemand;
        c.owner.videos.add(v);
        c.owner.videos.sort(Comparator.comparingLong((Video x) -> x.at).reversed());
        c.events.add(0, o("type", onDemand ? "ondemand" : "motion", "dateTimeString", fmt(v.at, v.zone, "dd/MM/yyyy HH:mm:ss"),
                "event", o("archiveRandId", v.id, "action", onDemand ? "On-demand recording" : "Motion detected",
                        "thumbnailPath", FILES + "/" + v.id + ".jpg", "downloadPath", FILES + "/" + v.id + ".mp4", "length", len)));
        return v;
    }

    static Map<String, Object> videoJson(Video v) {
        return o("archiveRandId", v.id, "macId", v.mac, "cameraName", v.name, "length", v.len, "createdDate", v.at,
                "timezoneCreatedDateFormatted", fmt(v.at, v.zone, "EEE dd/MM/yyyy HH:mm:ss"),
                "thumbnailPath", FILES + "/" + v.id + ".jpg", "downloadPath", FILES + "/" + v.id + ".mp4",
                "onDemand", v.onDemand, "clipSave", false, "favourite", v.fav, "alreadyPlayed", v.played);
    }

    static Map<String, Object> camJson(Cam c) {
        long days = (c.trialEnd - System.currentTimeMillis() + 86399999L) / 86400000L;
        boolean banner = c.trialEnd > System.currentTimeMillis() && days <= 7;
        Map<String, Object> j = o("cameraName", c.s.get("cameraName"), "privacy", c.s.get("privacy"), "mac", c.mac, "status", status(c),
                "step", c.tzSet ? 0 : 1, "camModelType", c.s.get("camModelType"), "timeZone", c.s.get("timezone"),
                "deviceId", c.mac.toLowerCase() + ".cam", "cameraPassword", c.pw, "supportsP2P", c.s.get("camModelType").equals("Humax Eye"),
                "p2pStreamURL", "live/" + c.mac, "retiredFromRecording", false, "eligibleForLongServiceDiscount", banner, "showBanner", banner);
        if (banner) j.putAll(o("bannerLink", "https://webapp.videoservice.example/#/longServiceDiscount/" + c.mac,
                "longServiceDiscountMessage", "The Plus trial of " + c.s.get("cameraName") + " ends in " + days + " days. Tap here to subscribe."));
        return j;
    }

    static List<Object> camList(User u) {
        List<Object> l = new ArrayList<>();
        for (Cam c : cams.values()) if (c.owner == u) l.add(camJson(c));
        return l;
    }

    static Map<String, Object> sensorMap(Hub h) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String t : TYPES) {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> s : h.sensors) if (t.equals(s.get("type"))) l.add(s);
            m.put(t, l);
        }
        return m;
    }

    static Map<String, Object> hubJson(User u) {
        Hub h = u.hub;
        return o("hubName", h.name, "mac", h.mac, "status", h.offline ? "OFFLINE" : "ONLINE", "source", "mains", "mode", h.mode, "connection", "internet",
                "inactiveSensors", h.sensors.stream().anyMatch(s -> "0".equals(s.get("status"))), "firmwareVersion", h.fw,
                "sensorMap", sensorMap(h), "userHasPlusPackage", false);
    }

    static List<Object> hubList(User u) { return u.hub == null ? new ArrayList<>() : new ArrayList<>(List.of(hubJson(u))); }

    static void hubEvent(User u, String action, String value, String device, String icon) {
        Hub h = u.hub;
        long t = System.currentTimeMillis();
        ZoneId z = ZoneId.of(h.tz);
        h.events.add(0, o("type", "audit", "date", t, "event", o("id", nextId++, "mac", h.mac, "userId", u.id, "action", action,
                        "value", value, "status", "1", "date", t, "deviceName", device == null ? "" : device,
                        "timeZoneDate", t + z.getRules().getOffset(Instant.ofEpochMilli(t)).getTotalSeconds() * 1000L),
                "unitName", h.name, "dateTimeString", fmt(t, z, "dd/MM/yyyy HH:mm:ss"), "icon", icon));
        if (h.events.size() > 50) h.events.remove(50);
    }

    static Map<String, Object> userJson(User u, boolean withCameras) {
        Map<String, Object> j = new LinkedHashMap<>(u.f);
        j.putAll(o("userId", u.id, "username", u.login, "agreedToTermsAndConditions", u.terms, "plusPackageType", "none",
                "plusPackageInformation", "", "eligibleForLongServiceDiscount", false, "supportsMFA", true, "alphaTester", false));
        if (withCameras) j.put("cameras", camList(u));
        j.put("hubs", hubList(u));
        return j;
    }

    // a picture of the camera's view: a room in colours taken from the seed, with the time in seven-segment digits
    static final int[][] SEG = {{0, 0, 8, 2}, {6, 0, 2, 10}, {6, 8, 2, 10}, {0, 16, 8, 2}, {0, 8, 2, 10}, {0, 0, 2, 10}, {0, 8, 8, 2}};
    static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static byte[] image(int w, int h, String seed, long at, ZoneId zone, String format) throws IOException {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        int hash = seed.hashCode();
        Color base = Color.getHSBColor((hash & 0xff) / 255f, 0.35f, 0.6f);
        g.setPaint(new GradientPaint(0, 0, base.brighter(), 0, h, base.darker()));
        g.fillRect(0, 0, w, h);
        g.setColor(base.darker().darker());
        g.fillRect(0, h * 2 / 3, w, h / 3);
        g.setColor(new Color(0xE8F0FF));
        g.fillRect(((hash >>> 8) & 0xff) * (w * 3 / 4) / 255, h / 8, w / 4, h / 3);
        if (at > 0) {
            String t = fmt(at, zone, "HH:mm:ss");
            int s = Math.max(1, h / 120), x = w - 8 - t.length() * 10 * s, y = h - 8 - 18 * s;
            g.setColor(Color.WHITE);
            for (char ch : t.toCharArray()) {
                if (ch == ':') {
                    g.fillRect(x + 3 * s, y + 4 * s, 2 * s, 2 * s);
                    g.fillRect(x + 3 * s, y + 12 * s, 2 * s, 2 * s);
                } else
                    for (int i = 0; i < 7; i++)
                        if ((DIGITS[ch - '0'] >> i & 1) != 0) g.fillRect(x + SEG[i][0] * s, y + SEG[i][1] * s, SEG[i][2] * s, SEG[i][3] * s);
                x += 10 * s;
            }
        }
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(im, format, b);
        return b.toByteArray();
    }

    // form and JSON
    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        return m;
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String js(Object v) {
        if (v == null) return "null";
        if (v instanceof Number || v instanceof Boolean) return v.toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) b.append(b.length() == 0 ? "{" : ",").append(js(e.getKey())).append(':').append(js(e.getValue()));
            return b.length() == 0 ? "{}" : b.append('}').toString();
        }
        if (v instanceof Collection) {
            for (Object e : (Collection<?>) v) b.append(b.length() == 0 ? "[" : ",").append(js(e));
            return b.length() == 0 ? "[]" : b.append(']').toString();
        }
        b.append('"');
        for (char ch : v.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }
}
