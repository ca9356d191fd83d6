// Part of the stand-in for the training server: the search words and the search across
// resources (data/search.json, lecturers.json).
package trainingserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The hot keywords and hot resource tags of data/search.json, and the search by kind. */
final class Search {

    /** data/search.json: keyword (search_keyword's hot words), resource (search_resource's tags). */
    static final class Words {
        List<String> keyword;
        List<String> resource;
    }

    private final Words words;
    private final JsonObject lecturers;
    private final Accounts accounts;
    private final CourseLists courses;
    private final Categories categories;
    private final Classes classes;

    Search(Data data, Accounts accounts, CourseLists courses, Categories categories, Classes classes) throws Exception {
        this.words = data.read("search.json", Words.class);
        this.lecturers = data.read("lecturers.json", JsonObject.class);
        this.accounts = accounts;
        this.courses = courses;
        this.categories = categories;
        this.classes = classes;
    }

    void addTo(Map<String, Handler> api) {
        api.put("search_keyword", this::keywords);
        api.put("search_resource", this::resources);
    }

    /** -> JSearchwordBean {keyword: [{keyword_name}]}. */
    private Answer keywords(Request request) {
        List<Map<String, Object>> keyword = new ArrayList<>();
        for (String word : words.keyword) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("keyword_name", word);
            keyword.add(json);
        }
        return Answer.ok("ok", "keyword", keyword);
    }

    /**
     * No keyword -> JSearchResourceBean {resource: the hot tags}; user_id, keyword and type -> the
     * courses (1), subjects (2), classes (3) or lecturers (4) whose name holds it.
     */
    private Answer resources(Request request) {
        String keyword = request.get("keyword");
        if (keyword.isEmpty()) {
            return Answer.ok("ok", "resource", words.resource);
        }
        switch (request.get("type")) {
            case "1":
                return Answer.ok("ok", "course", CourseLists.page(courses.named(keyword), request));
            case "2":
                return Answer.ok("ok", "subject", Categories.json(categories.named(keyword), courses));
            case "3":
                User user = accounts.user(request.get("user_id"));
                return user == null ? Answer.fail("用户不存在") : Answer.ok("ok", "clazz", classes.named(keyword, user));
            default:
                return Answer.ok("ok", "lecturer", lecturers(keyword));
        }
    }

    /** The lecturers of lecturers.json whose name holds the keyword, with total_course. */
    private JsonArray lecturers(String keyword) {
        JsonArray found = new JsonArray();
        for (JsonElement element : lecturers.getAsJsonArray("lecturer")) {
            JsonObject lecturer = element.getAsJsonObject().deepCopy();
            String name = lecturer.get("lecturer_name").getAsString();
            if (name.contains(keyword)) {
                lecturer.addProperty("total_course", String.valueOf(courses.byLecturer(name).size()));
                found.add(lecturer);
            }
        }
        return found;
    }
}
