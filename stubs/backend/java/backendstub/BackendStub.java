// Stand-in for the app's REST backend (RestService): a JDK HTTP server answering its calls from the JSON files in stubs/backend/data.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the RestService API under {@link #API_PATH} on 127.0.0.1. Every answer is computed from the
 * request: lookup by id or code (404 with a NetworkApiError body when unknown), the categoryIds
 * filter, the great-circle distance in kilometres from latitude/longitude when both are sent, and
 * texts in the language of the langCode query parameter (English where the data lacks it). Images
 * are plain one-colour PNGs served at /images/NAME.png, their colours listed in images.json.
 */
public final class BackendStub {

    /** Same path as the app's real base URL. */
    public static final String API_PATH = "/api/v1/oh/";
    public static final Path DEFAULT_DATA_DIR = Paths.get("stubs", "backend", "data");
    private static final String IMAGES_PATH = "/images/";
    private static final String DEFAULT_LANGUAGE = "en";
    private static final double EARTH_RADIUS_KM = 6371.0;
    private static final int IMAGE_SIZE = 64;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonArray categories;
    private final JsonArray places;
    private final JsonArray routes;
    private final JsonArray forms;
    private final JsonArray contents;
    private final JsonObject images;
    private final JsonObject messages;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private BackendStub(HttpServer server, Path dataDir) throws IOException {
        this.server = server;
        categories = read(dataDir, "categories").getAsJsonArray();
        places = read(dataDir, "places").getAsJsonArray();
        routes = read(dataDir, "routes").getAsJsonArray();
        forms = read(dataDir, "forms").getAsJsonArray();
        contents = read(dataDir, "contents").getAsJsonArray();
        images = read(dataDir, "images").getAsJsonObject();
        messages = read(dataDir, "messages").getAsJsonObject();
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) with the data in stubs/backend/data. */
    public static BackendStub start(int port) {
        return start(port, DEFAULT_DATA_DIR);
    }

    public static BackendStub start(int port, Path dataDir) {
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendStub stub = new BackendStub(server, dataDir);
            server.createContext("/", stub::handle);
            server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL to hand the app, e.g. http://127.0.0.1:8080/api/v1/oh/ */
    public String baseUrl() {
        return root() + API_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** Every request received, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** Path, query parameters (repeated ones in order) and headers (any letter case) of one request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final Map<String, List<String>> headers;

        Request(HttpExchange exchange) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            Map<String, List<String>> params = new LinkedHashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    params.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
                }
            }
            query = Collections.unmodifiableMap(params);
            Map<String, List<String>> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headerMap.putAll(exchange.getRequestHeaders());
            headers = Collections.unmodifiableMap(headerMap);
        }

        /** The first value of a query parameter, or null. */
        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The first value of a header, or null. */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }

    /** An error answered with a NetworkApiError body; the message is a key of messages.json. */
    private static final class ApiException extends RuntimeException {
        final int status;
        final String messageKey;

        ApiException(int status, String messageKey, String detail) {
            super(detail);
            this.status = status;
            this.messageKey = messageKey;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        requests.add(request);
        String lang = request.query("langCode");
        lang = lang == null || lang.isBlank() ? DEFAULT_LANGUAGE : lang.toLowerCase(Locale.ROOT);
        try {
            if (!"GET".equals(request.method)) {
                throw new ApiException(405, "methodNotAllowed", request.method);
            }
            if (request.path.startsWith(IMAGES_PATH) && request.path.endsWith(".png")) {
                String name = request.path.substring(IMAGES_PATH.length(), request.path.length() - 4);
                if (!images.has(name)) throw new ApiException(404, "notFound", request.path);
                send(exchange, 200, "image/png", png(images.get(name).getAsString()));
                return;
            }
            if (!request.path.startsWith(API_PATH)) throw new ApiException(404, "notFound", request.path);
            JsonElement body = answer(request.path.substring(API_PATH.length()), request, lang);
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (ApiException e) {
            sendError(exchange, e.status, e.messageKey, e.getMessage(), lang);
        } catch (RuntimeException e) {
            sendError(exchange, 500, "serverError", String.valueOf(e), lang);
        }
    }

    private JsonElement answer(String path, Request request, String lang) {
        String[] parts = path.split("/");
        double[] from = location(request);
        if (parts.length == 1 && parts[0].equals("routes")) {
            JsonArray list = new JsonArray();
            for (JsonElement route : routes) list.add(route(route.getAsJsonObject(), lang));
            JsonObject response = new JsonObject();
            response.add("content", list);
            return response;
        }
        if (parts.length == 2) {
            switch (parts[0]) {
                case "routes":
                    return routeDetails(find(routes, "routeId", parts[1], path), lang, from);
                case "pois":
                    if (parts[1].equals("categories")) {
                        JsonArray list = new JsonArray();
                        for (JsonElement category : categories) list.add(category(category.getAsJsonObject(), lang));
                        return list;
                    }
                    if (parts[1].equals("list")) return placeList(request, lang, from);
                    return placeDetails(find(places, "poiId", parts[1], path), lang, from);
                case "forms":
                    return quiz(find(forms, "formId", parts[1], path), lang);
                case "content":
                    return content(find(contents, "code", parts[1], path), lang);
                default:
                    break;
            }
        }
        throw new ApiException(404, "notFound", path);
    }

    /** pois/list: the places of the categoryIds asked, every place when none is sent. */
    private JsonArray placeList(Request request, String lang, double[] from) {
        List<String> wanted = request.query.getOrDefault("categoryIds", Collections.emptyList());
        List<Long> categoryIds = new ArrayList<>();
        for (String id : wanted) categoryIds.add(parseLong(id, "categoryIds"));
        JsonArray list = new JsonArray();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            if (!categoryIds.isEmpty() && !categoryIds.contains(place.get("categoryId").getAsLong())) continue;
            Double km = distanceKm(place, from);
            JsonObject item = placeBase(place, lang);
            item.addProperty("imageUrl", imageUrl(place.getAsJsonArray("images").get(0)));
            item.addProperty("distance", km == null ? null : (int) Math.round(km));
            list.add(item);
        }
        return list;
    }

    /** NetworkPlaceDetails: imageUrl is the first image and imageList the others. */
    private JsonObject placeDetails(JsonObject place, String lang, double[] from) {
        Double km = distanceKm(place, from);
        JsonObject item = placeBase(place, lang);
        JsonArray placeImages = place.getAsJsonArray("images");
        item.addProperty("imageUrl", imageUrl(placeImages.get(0)));
        item.addProperty("latitudeDeg", degrees(place.get("latitude").getAsDouble(), 'N', 'S'));
        item.addProperty("longitudeDeg", degrees(place.get("longitude").getAsDouble(), 'E', 'W'));
        item.addProperty("distance", km == null ? null : Math.round(km));
        item.addProperty("email", text(place, "email", lang));
        item.addProperty("description", text(place, "description", lang));
        item.addProperty("phone", text(place, "phone", lang));
        item.addProperty("website", text(place, "website", lang));
        JsonArray imageList = new JsonArray();
        for (int i = 1; i < placeImages.size(); i++) imageList.add(imageUrl(placeImages.get(i)));
        item.add("imageList", imageList);
        return item;
    }

    /** The fields NetworkPlace and NetworkPlaceDetails share, but imageUrl and distance. */
    private JsonObject placeBase(JsonObject place, String lang) {
        JsonObject item = new JsonObject();
        item.add("poiId", place.get("poiId"));
        item.addProperty("name", text(place, "name", lang));
        item.addProperty("subtitle", text(place, "subtitle", lang));
        item.add("category", category(find(categories, "categoryId", place.get("categoryId").getAsString(), "category"), lang));
        item.addProperty("address", text(place, "address", lang));
        item.add("latitude", place.get("latitude"));
        item.add("longitude", place.get("longitude"));
        return item;
    }

    /** NetworkPlaceCategory, which has the same fields as NetworkRoutePlaceCategory. */
    private JsonObject category(JsonObject category, String lang) {
        JsonObject item = new JsonObject();
        item.add("categoryId", category.get("categoryId"));
        item.addProperty("name", text(category, "name", lang));
        item.addProperty("iconUrl", imageUrl(category.get("icon")));
        item.addProperty("imageUrl", imageUrl(category.get("image")));
        item.add("color", category.get("color"));
        return item;
    }

    /** NetworkRoute, an entry of NetworkRoutesResponse.content. */
    private JsonObject route(JsonObject route, String lang) {
        JsonObject item = new JsonObject();
        item.add("routeId", route.get("routeId"));
        item.addProperty("name", text(route, "name", lang));
        item.addProperty("image", imageUrl(route.get("image")));
        return item;
    }

    /** NetworkRouteDetails with its places as NetworkRoutePlace (distance in km as a Double). */
    private JsonObject routeDetails(JsonObject route, String lang, double[] from) {
        JsonObject item = route(route, lang);
        item.addProperty("description", text(route, "description", lang));
        JsonArray routePlaces = new JsonArray();
        for (JsonElement poiId : route.getAsJsonArray("places")) {
            JsonObject place = find(places, "poiId", poiId.getAsString(), "route place");
            Double km = distanceKm(place, from);
            JsonObject routePlace = new JsonObject();
            routePlace.add("poiId", place.get("poiId"));
            routePlace.addProperty("name", text(place, "name", lang));
            routePlace.addProperty("subtitle", text(place, "subtitle", lang));
            routePlace.add("category", category(find(categories, "categoryId", place.get("categoryId").getAsString(), "category"), lang));
            routePlace.addProperty("image", imageUrl(place.getAsJsonArray("images").get(0)));
            routePlace.addProperty("address", text(place, "address", lang));
            routePlace.add("latitude", place.get("latitude"));
            routePlace.add("longitude", place.get("longitude"));
            routePlace.addProperty("phone", text(place, "phone", lang));
            routePlace.addProperty("description", text(place, "description", lang));
            routePlace.addProperty("distance", km == null ? null : Math.round(km * 1000) / 1000.0);
            routePlace.addProperty("email", text(place, "email", lang));
            routePlace.addProperty("url", text(place, "website", lang));
            routePlaces.add(routePlace);
        }
        item.add("places", routePlaces);
        JsonArray routeData = new JsonArray();
        for (JsonElement point : route.getAsJsonArray("routeData")) {
            JsonObject routePoint = new JsonObject();
            routePoint.add("latitude", point.getAsJsonArray().get(0));
            routePoint.add("longitude", point.getAsJsonArray().get(1));
            routeData.add(routePoint);
        }
        item.add("routeData", routeData);
        item.addProperty("routeFile", text(route, "routeFile", lang));
        return item;
    }

    /** NetworkQuiz with NetworkQuizQuestion and NetworkQuizAnswer. */
    private JsonObject quiz(JsonObject form, String lang) {
        JsonObject item = new JsonObject();
        item.add("formId", form.get("formId"));
        for (String key : new String[] {"name", "goodResult", "mediocreResult", "badResult"}) {
            item.addProperty(key, text(form, key, lang));
        }
        JsonArray questions = new JsonArray();
        for (JsonElement element : form.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            JsonObject questionItem = new JsonObject();
            questionItem.add("questionId", question.get("questionId"));
            questionItem.addProperty("question", text(question, "question", lang));
            JsonArray answers = new JsonArray();
            for (JsonElement answerElement : question.getAsJsonArray("answers")) {
                JsonObject answer = answerElement.getAsJsonObject();
                JsonObject answerItem = new JsonObject();
                answerItem.add("answerId", answer.get("answerId"));
                answerItem.addProperty("answer", text(answer, "answer", lang));
                answerItem.add("correct", answer.get("correct"));
                answers.add(answerItem);
            }
            questionItem.add("answers", answers);
            questions.add(questionItem);
        }
        item.add("questions", questions);
        return item;
    }

    /** NetworkContent. */
    private JsonObject content(JsonObject content, String lang) {
        JsonObject item = new JsonObject();
        item.add("contentId", content.get("contentId"));
        item.addProperty("name", text(content, "name", lang));
        item.add("code", content.get("code"));
        item.addProperty("content", text(content, "content", lang));
        item.addProperty("image", content.has("image") ? imageUrl(content.get("image")) : null);
        return item;
    }

    /** The element of the list whose key equals the id, else a 404 naming what was asked. */
    private static JsonObject find(JsonArray list, String key, String id, String asked) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsString().equals(id)) return element.getAsJsonObject();
        }
        throw new ApiException(404, "notFound", asked);
    }

    /** A text of the data: a plain string, or an object keyed by language code; null when absent. */
    private static String text(JsonObject owner, String key, String lang) {
        JsonElement value = owner.get(key);
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonPrimitive()) return value.getAsString();
        JsonObject byLanguage = value.getAsJsonObject();
        return (byLanguage.has(lang) ? byLanguage.get(lang) : byLanguage.get(DEFAULT_LANGUAGE)).getAsString();
    }

    /** latitude and longitude of the request when both are sent, else null. */
    private static double[] location(Request request) {
        String latitude = request.query("latitude");
        String longitude = request.query("longitude");
        if (latitude == null || longitude == null) return null;
        return new double[] {
                parseDouble(latitude, "latitude"),
                parseDouble(longitude, "longitude")
        };
    }

    private static long parseLong(String value, String name) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "badRequest", name + "=" + value);
        }
    }

    private static double parseDouble(String value, String name) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "badRequest", name + "=" + value);
        }
    }

    /** Great-circle (haversine) distance in kilometres from the request's point, or null without one. */
    private static Double distanceKm(JsonObject place, double[] from) {
        if (from == null) return null;
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - from[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Degrees, minutes and seconds with the hemisphere letter, e.g. 53°0'37.4"N. */
    private static String degrees(double value, char positive, char negative) {
        long tenthsOfSecond = Math.round(Math.abs(value) * 36000);
        return String.format(Locale.ROOT, "%d°%d'%.1f\"%c", tenthsOfSecond / 36000,
                tenthsOfSecond % 36000 / 600, tenthsOfSecond % 600 / 10.0, value < 0 ? negative : positive);
    }

    private String root() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    private String imageUrl(JsonElement name) {
        return root() + IMAGES_PATH + name.getAsString() + ".png";
    }

    private void sendError(HttpExchange exchange, int status, String messageKey, String detail, String lang)
            throws IOException {
        JsonArray texts = new JsonArray();
        texts.add(String.format(text(messages, messageKey, lang), detail));
        JsonObject errors = new JsonObject();
        errors.add("nonFieldErrors", texts);
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", status);
        body.add("errors", errors);
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonElement read(Path dataDir, String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().get(name);
        }
    }

    /** A square RGB PNG of one colour ("#RRGGBB"). */
    private static byte[] png(String hexColor) throws IOException {
        int rgb = Integer.parseInt(hexColor.substring(1), 16);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < IMAGE_SIZE; y++) {
            pixels.write(0);
            for (int x = 0; x < IMAGE_SIZE; x++) {
                pixels.write(rgb >> 16 & 0xFF);
                pixels.write(rgb >> 8 & 0xFF);
                pixels.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            out.write(pixels.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(IMAGE_SIZE).putInt(IMAGE_SIZE)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(typeBytes);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
