/*
 * Stand-in for the provider backend, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) holding drivers, codes, sessions, tasks and payouts in memory. It answers
 * the app's calls (ApiService) with JSON, a refusal with a 4xx status and {"message": ...}. Tests
 * start it in-process; main runs it alone and takes its own calls on standard input.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.*;

public class ProviderBackend {
  private static final Set<String> STEPS = Set.of("new>accepted", "new>rejected", "accepted>picked_up", "picked_up>delivered");
  private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

  /** By mobile number: codes "sent", newest last; records; images by part name. Tasks by id. */
  public final Map<String, List<String>> outbox = new ConcurrentHashMap<>();
  public final Map<String, JsonObject> drivers = new ConcurrentHashMap<>();
  public final Map<String, Map<String, byte[]>> images = new ConcurrentHashMap<>();
  public final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
  private final Map<String, JsonArray> payouts = new ConcurrentHashMap<>();
  private final Map<String, String> sessions = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();
  private final HttpServer server;

  public ProviderBackend(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  /** Own call: sets what registration does not give (bank details, rating) on a driver's record. */
  public void updateDriver(String mobile, JsonObject values) {
    values.entrySet().forEach(value -> driver(mobile).add(value.getKey(), value.getValue()));
  }

  /** Own call: pays a driver ({date, amount}). */
  public void addPayout(String mobile, JsonObject payout) {
    driver(mobile);
    payouts.computeIfAbsent(mobile, m -> new JsonArray()).add(payout);
  }

  /** Own call: gives a driver a new task; returns its id. */
  public synchronized String addTask(String mobile, JsonObject task) {
    driver(mobile);
    String id = "" + (1001 + tasks.size());
    task.addProperty("id", id);
    task.addProperty("driver", mobile);
    task.addProperty("status", "new");
    tasks.put(id, task);
    return id;
  }

  private JsonObject driver(String mobile) {
    if (!drivers.containsKey(mobile)) throw new Refused(404, "Unknown mobile number");
    return drivers.get(mobile);
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    Object reply;
    try {
      reply = answer(exchange, (exchange.getRequestURI().getPath() + "/-").split("/"));
    } catch (Refused refused) {
      status = refused.status;
      reply = json("message", refused.getMessage());
    }
    byte[] body = reply instanceof byte[] ? (byte[]) reply : new Gson().toJson(reply).getBytes(UTF_8);
    exchange.sendResponseHeaders(status, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }

  private Object answer(HttpExchange exchange, String[] path) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1);
    String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
    boolean multipart = type.contains("boundary=");
    Map<String, String> form = new HashMap<>();
    Map<String, byte[]> files = new HashMap<>();
    for (String field : body.split(multipart ? Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)) : "&")) {
      int head = field.indexOf("\r\n\r\n");
      Matcher name = PART_NAME.matcher(field);
      if (multipart && head > 0 && name.find()) {
        byte[] value = field.substring(head + 4, field.length() - 2).getBytes(ISO_8859_1);
        if (field.substring(0, head).contains("filename=")) files.put(name.group(1), value);
        else form.put(name.group(1), new String(value, UTF_8));
      } else if (!multipart && field.contains("=")) {
        form.put(URLDecoder.decode(field.split("=")[0], UTF_8), URLDecoder.decode(field.substring(field.indexOf('=') + 1), UTF_8));
      }
    }
    String mobile = form.get("mobile");
    switch (path[1]) {
      case "register":
        JsonObject driver = new JsonObject();
        form.forEach(driver::addProperty);
        driver.addProperty("join_date", LocalDate.now().toString());
        if (drivers.putIfAbsent(mobile, driver) != null) throw new Refused(409, "This mobile number is already registered");
        images.put(mobile, files);
        return sendCode(mobile);
      case "resend":
        driver(mobile);
        return sendCode(mobile);
      case "verify":
        List<String> codes = outbox.getOrDefault(mobile, List.of(""));
        if (!codes.get(codes.size() - 1).equals(form.get("code"))) throw new Refused(401, "Wrong code");
        String token = UUID.randomUUID().toString();
        sessions.put(token, mobile);
        return json("token", token);
      default:
    }
    String signedIn = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
    if (signedIn == null) throw new Refused(401, "Unknown session");
    switch (path[1]) {
      case "profile":
        JsonObject profile = driver(signedIn).deepCopy();
        profile.remove("password");
        return profile;
      case "photo":
        byte[] photo = images.get(signedIn).get("profile");
        if (photo == null) throw new Refused(404, "No photo");
        return photo;
      case "payouts":
        return payouts.getOrDefault(signedIn, new JsonArray());
      case "task":
        JsonObject task = tasks.get(path[2]);
        if (task == null || !task.get("driver").getAsString().equals(signedIn)) throw new Refused(404, "Unknown task");
        if (exchange.getRequestMethod().equals("POST")) {
          if (!STEPS.contains(task.get("status").getAsString() + ">" + form.get("status"))) throw new Refused(409, "Step out of order");
          task.addProperty("status", form.get("status"));
        }
        return task;
      default:
        throw new Refused(404, "Unknown call");
    }
  }

  private JsonObject sendCode(String mobile) {
    String code = String.format("%04d", random.nextInt(10000));
    outbox.computeIfAbsent(mobile, m -> new ArrayList<>()).add(code);
    System.out.println("Code for " + mobile + ": " + code);
    return json("message", "Code sent");
  }

  private static JsonObject json(String key, String value) {
    JsonObject object = new JsonObject();
    object.addProperty(key, value);
    return object;
  }

  private static class Refused extends RuntimeException {
    final int status;

    Refused(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /** Runs alone on the app's port, 8765, taking own calls a line each: driver|payout|task MOBILE {json}. */
  public static void main(String[] args) throws IOException {
    ProviderBackend backend = new ProviderBackend(8765);
    for (Scanner in = new Scanner(System.in, UTF_8); in.hasNext(); ) {
      String call = in.next(), mobile = in.next();
      try {
        JsonObject values = new Gson().fromJson(in.nextLine(), JsonObject.class);
        if (call.equals("driver")) backend.updateDriver(mobile, values);
        else if (call.equals("payout")) backend.addPayout(mobile, values);
        else System.out.println("Task " + backend.addTask(mobile, values));
      } catch (RuntimeException e) {
        System.out.println("Refused: " + e.getMessage());
      }
    }
  }
}
