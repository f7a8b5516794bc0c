package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Stands in for the server's side of the app's quiz (com.lorsatra.wplay.feat_quiz.data.QuizApi): the
 * rounds of quizzes in the data file's "quizzes" (the running one marked current), each quiz a clip of
 * a content (its episode's or its own media, from start_position for duration seconds) whose title is
 * the answer; the answers users finish, kept in activity.quiz_answers as {user, quizzes, quiz, correct,
 * elapsed_time}, which give each quiz its correct answer rate; and a round's score card, the first of
 * its "scores" whose min_correct the user's correct count reaches.
 */
final class QuizHandler implements Handler {
    private final Data data;

    QuizHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> params;
        if (request.match("GET", "/api/quizzes/current") != null) {
            return rounds(request, null);
        }
        if ((params = request.match("GET", "/api/quizzes/{id}")) != null) {
            return rounds(request, params.get("id"));
        }
        if ((params = request.match("POST", "/api/quizzes/{id}/answers")) != null) {
            return answer(request, params.get("id"));
        }
        if ((params = request.match("GET", "/api/quizzes/{id}/score")) != null) {
            return score(request, params.get("id"), request.intQuery("correct_count", 0));
        }
        return null;
    }

    private static JsonObject wrap(JsonElement result) {
        JsonObject body = new JsonObject();
        body.add("result", result);
        return body;
    }

    /** The round [id], or the current round when [id] is null. */
    private Object rounds(Request request, String id) {
        synchronized (data) {
            for (JsonElement e : data.list("quizzes")) {
                JsonObject round = e.getAsJsonObject();
                boolean current = round.has("current") && round.get("current").getAsBoolean();
                if (id == null ? current : id.equals(round.get("id").getAsString())) return wrap(round(request, round));
            }
        }
        return Reply.error(404, 404, "no such quiz");
    }

    private JsonObject round(Request request, JsonObject round) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "title", "round", "subtitle", "description"}) out.add(key, round.get(key));
        out.addProperty("background_image", request.base() + round.get("background_image").getAsString());
        JsonArray quizzes = new JsonArray();
        for (JsonElement e : round.getAsJsonArray("quizzes")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject content = data.find("contents", "code", item.get("content").getAsString());
            JsonObject clip = item.has("episode") ? data.find("contents", "code", item.get("episode").getAsString()) : content;
            String media = clip.get("media").getAsString();
            JsonObject source = new JsonObject();
            source.addProperty("type", media.endsWith(".mpd") ? "dash" : "progressive");
            source.addProperty("url", request.base() + media);
            JsonArray sources = new JsonArray();
            sources.add(source);
            JsonObject quiz = new JsonObject();
            quiz.add("id", item.get("id"));
            quiz.add("type", item.get("type"));
            quiz.add("sources", sources);
            quiz.add("start_position", item.get("start_position"));
            quiz.add("duration", item.get("duration"));
            quiz.add("answer", content.get("title"));
            quiz.add("correct_answer_rate", correctRate(round.get("id").getAsString(), item.get("id").getAsString()));
            quiz.add("content_code", content.get("code"));
            quizzes.add(quiz);
        }
        out.add("quizzes", quizzes);
        return out;
    }

    /** The share of the answers to [quiz] that were right, or null before any answer. */
    private JsonElement correctRate(String round, String quiz) {
        int answers = 0;
        int correct = 0;
        for (JsonElement e : answers()) {
            JsonObject answer = e.getAsJsonObject();
            if (!round.equals(answer.get("quizzes").getAsString()) || !quiz.equals(answer.get("quiz").getAsString())) continue;
            answers++;
            if (answer.get("correct").getAsBoolean()) correct++;
        }
        return answers == 0 ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive((float) correct / answers);
    }

    private JsonArray answers() {
        JsonObject activity = data.object("activity");
        if (!activity.has("quiz_answers")) activity.add("quiz_answers", new JsonArray());
        return activity.getAsJsonArray("quiz_answers");
    }

    private Object answer(Request request, String id) {
        String user = EvaluationHandler.user(request, data);
        if (user == null) return EvaluationHandler.signedOut();
        String quiz = request.form.get("quiz_id");
        synchronized (data) {
            JsonObject round = data.find("quizzes", "id", id);
            if (round == null) return Reply.error(404, 404, "no such quiz");
            boolean known = false;
            for (JsonElement e : round.getAsJsonArray("quizzes")) known |= e.getAsJsonObject().get("id").getAsString().equals(quiz);
            if (!known) return Reply.error(400, 400, "no such quiz in " + id + ": " + quiz);
            JsonObject answer = new JsonObject();
            answer.addProperty("user", user);
            answer.addProperty("quizzes", id);
            answer.addProperty("quiz", quiz);
            answer.addProperty("correct", Boolean.parseBoolean(request.form.get("correct")));
            answer.addProperty("elapsed_time", Long.parseLong(request.form.getOrDefault("elapsed_time", "0")));
            answers().add(answer);
            data.save();
            return wrap(new com.google.gson.JsonPrimitive(true));
        }
    }

    private Object score(Request request, String id, int correctCount) {
        synchronized (data) {
            JsonObject round = data.find("quizzes", "id", id);
            if (round == null) return Reply.error(404, 404, "no such quiz");
            JsonObject best = null;
            for (JsonElement e : round.getAsJsonArray("scores")) {
                JsonObject tier = e.getAsJsonObject();
                int min = tier.get("min_correct").getAsInt();
                if (min <= correctCount && (best == null || min > best.get("min_correct").getAsInt())) best = tier;
            }
            if (best == null) return Reply.error(404, 404, "no score for " + correctCount);
            JsonObject share = round.getAsJsonObject("share");
            JsonObject shareInfo = new JsonObject();
            shareInfo.addProperty("image_url", request.base() + best.get("image").getAsString());
            shareInfo.add("title", share.get("title"));
            shareInfo.addProperty("message", share.get("message").getAsString() + " " + best.get("text").getAsString());
            shareInfo.addProperty("share_url", request.base() + share.get("path").getAsString());
            shareInfo.addProperty("one_link_url", request.base() + share.get("path").getAsString());
            JsonObject score = new JsonObject();
            score.addProperty("image_url", request.base() + best.get("image").getAsString());
            score.add("text", best.get("text"));
            score.add("subtext", best.get("subtext"));
            score.add("bg_color", best.get("bg_color"));
            score.add("share_info", shareInfo);
            return wrap(score);
        }
    }
}
