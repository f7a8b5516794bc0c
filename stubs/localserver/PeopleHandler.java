package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the person page's routes (the app's PeopleApi): a person of the
 * data file with the domains of its works, and its works of one domain (the seasons and movies that
 * name it among their actors or directors) as portrait cells, by page. An unknown person is 404.
 */
final class PeopleHandler implements Handler {
    private final Data data;

    PeopleHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("GET", "/api/aio_people/{id}")) != null) return person(request, p.get("id"));
        if ((p = request.match("GET", "/api/aio_people/{id}/contents/{domain}")) != null) return works(request, p.get("id"), p.get("domain"));
        return null;
    }

    private List<JsonObject> worksOf(String person, String domain) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.list("contents")) {
            JsonObject content = e.getAsJsonObject();
            if (ContentShapes.isEpisode(content)) continue;
            if (domain != null && !domain.equals(ContentShapes.str(content, "domain"))) continue;
            if (ContentShapes.strings(content, "actors").contains(person) || ContentShapes.strings(content, "directors").contains(person)) out.add(content);
        }
        return out;
    }

    private Object person(Request request, String id) {
        synchronized (data) {
            JsonObject person = data.find("people", "code", id);
            if (person == null) return Reply.error(404, 404, "no person " + id);
            JsonObject counts = new JsonObject();
            JsonArray domains = new JsonArray();
            for (JsonObject work : worksOf(id, null)) {
                String domain = ContentShapes.str(work, "domain");
                if (!counts.has(domain)) {
                    counts.addProperty(domain, 0);
                    JsonObject tab = new JsonObject();
                    tab.addProperty("domain", domain);
                    tab.addProperty("text", domain.substring(0, 1).toUpperCase() + domain.substring(1));
                    domains.add(tab);
                }
                counts.addProperty(domain, counts.get(domain).getAsInt() + 1);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("type", "people");
            o.addProperty("name", ContentShapes.str(person, "name"));
            o.addProperty("job_titles", ContentShapes.str(person, "job"));
            o.add("domains", counts);
            o.add("available_domains", domains);
            o.addProperty("major_domain", domains.isEmpty() ? null : domains.get(0).getAsJsonObject().get("domain").getAsString());
            JsonObject body = new JsonObject();
            body.add("result", o);
            return body;
        }
    }

    private Object works(Request request, String id, String domain) {
        synchronized (data) {
            if (data.find("people", "code", id) == null) return Reply.error(404, 404, "no person " + id);
            List<JsonObject> works = worksOf(id, domain);
            int page = request.intQuery("page", 1);
            int size = request.intQuery("size", 20);
            List<JsonObject> cells = new ArrayList<>();
            for (JsonObject work : ContentShapes.page(works, page, size)) cells.add(ContentShapes.portraitCell(request, work));
            JsonObject result = new JsonObject();
            result.add("items", ContentShapes.array(cells));
            result.add("next", ContentShapes.nextPage(page, size, works.size()));
            return ContentShapes.wrapped(result, null);
        }
    }
}
