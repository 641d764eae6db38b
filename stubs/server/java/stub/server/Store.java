/*
 * Stand-in for the app's backend servers, which cannot be had here: the in-memory store behind the
 * stand-in, loaded from a JSON data file (stubs/server/data/default.json or one a test gives).
 * Each top-level array of the file is a table ("members", "aucrs", "sessions", "items", ...);
 * "logins" holds sessions that are already logged in ({"loginUUID":..,"memberId":..}).
 * Writes change the tables, so a later read shows them.
 */
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class Store {
    private final JSONObject tables;
    private final Map<String, Object> logins = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private volatile String pictureCode;

    private Store(JSONObject tables) {
        this.tables = tables;
        for (Object o : table("logins")) {
            JSONObject login = (JSONObject) o;
            logins.put(login.getString("loginUUID"), login.get("memberId"));
        }
    }

    public static Store load(Path file) {
        try {
            return parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read stand-in data " + file, e);
        }
    }

    public static Store parse(String json) {
        return new Store(JSON.parseObject(json, Feature.OrderedField));
    }

    /** The table of that name; an absent one is created empty. */
    public synchronized JSONArray table(String name) {
        JSONArray t = tables.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            tables.put(name, t);
        }
        return t;
    }

    /** The first record of the table whose field reads as value (compared as text), or null. */
    public synchronized JSONObject find(String table, String field, Object value) {
        List<JSONObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : table(table)) {
            JSONObject r = (JSONObject) o;
            if (value != null && Objects.equals(String.valueOf(r.get(field)), String.valueOf(value))) {
                found.add(r);
            }
        }
        return found;
    }

    /** Adds the record; when it has no idField, gives it the next number after the table's highest. */
    public synchronized JSONObject insert(String table, String idField, JSONObject record) {
        if (idField != null && record.get(idField) == null) {
            long max = 0;
            for (Object o : table(table)) {
                Long id = ((JSONObject) o).getLong(idField);
                max = Math.max(max, id == null ? 0 : id);
            }
            record.put(idField, max + 1);
        }
        table(table).add(record);
        return record;
    }

    public synchronized boolean remove(String table, JSONObject record) {
        return table(table).remove(record);
    }

    /** Opens a session for the member (by its memberId) and returns its loginUUID. */
    public String login(JSONObject member) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        logins.put(uuid, member.get("memberId"));
        return uuid;
    }

    /** The member whose session loginUUID names, or null when there is no such session. */
    public JSONObject member(String loginUUID) {
        Object memberId = loginUUID == null ? null : logins.get(loginUUID);
        return memberId == null ? null : find("members", "memberId", memberId);
    }

    public void logout(String loginUUID) {
        if (loginUUID != null) {
            logins.remove(loginUUID);
        }
    }

    /** Makes and keeps a new 6-digit SMS code for the phone, as if it had been texted. */
    public String sendCode(String phone) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        codes.put(phone, code);
        if (phone.startsWith("img:")) {
            pictureCode = code;
        }
        return code;
    }

    /** The code drawn on the last picture code made ("img:" + its id), what a person reads off the screen. */
    public String pictureCode() {
        return pictureCode;
    }

    /** The last code "texted" to the phone (what a person would read on it), or null. */
    public String code(String phone) {
        return codes.get(phone);
    }

    /** True when code is the one last texted to phone; a code is good once. */
    public boolean useCode(String phone, String code) {
        return phone != null && code != null && codes.remove(phone, code);
    }

    /** One page (1-based) of a list, as callers that page ask for it. */
    public static JSONArray page(List<?> list, int pageNo, int pageSize) {
        JSONArray page = new JSONArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < list.size() && i < from + pageSize; i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
