// Part of the stand-in for the training server: the search words and the search across
// resources (data/search.json).
package trainingserver;

import java.util.ArrayList;
import java.util.Collections;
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
    private final CourseLists courses;
    private final Categories categories;

    Search(Data data, CourseLists courses, Categories categories) throws Exception {
        this.words = data.read("search.json", Words.class);
        this.courses = courses;
        this.categories = categories;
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
     * No keyword -> JSearchResourceBean {resource: the hot tags}; keyword and type (1 courses,
     * 2 subjects) -> the courses or subjects whose name holds it; other types find nothing here.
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
            default:
                return Answer.ok("ok", "clazz", Collections.emptyList(), "lecturer", Collections.emptyList());
        }
    }
}
