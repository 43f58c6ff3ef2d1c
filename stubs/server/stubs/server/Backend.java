// State and endpoints of the backend stand-in (see StubServer): members, tags and habits, joined
// habits, clock-ins, community notes, questions, messages, uploads and the WeChat sign-in stand-in,
// all in memory. Each endpoint reads the keys of its network/params class and answers the fields of
// its network/result class; failures answer the codes network/code/Code names, with data null.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Backend {
    /** A failure code; data stays null unless the app reads data with that code (ifJoined 1113). */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code) {
            this(code, null);
        }

        Fail(int code, Object data) {
            super(null, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    static class Member {
        int id;
        String phone, password, unionid, wxNickname, nickname, avatar, truename, registrationId;
        String slogan = "", introduction = "", remind = "1";
        boolean coach, first;
    }

    static class Habit {
        int id, tagId, coachId;
        String title, desc, cycleNum, cycleTime, cycleWeek, dateline;
    }

    static class Join {
        int id, memberId, habitId;
        String cycleNum, cycleTime, cycleWeek;
    }

    static class Clock {
        int memberId, habitId;
        LocalDate day;
    }

    static class Post {
        int id, memberId, habitId, reports;
        String content, img, dateline;
        boolean deleted;
    }

    /** A comment, vote, question or answer: who wrote it, on what, when. */
    static class Entry {
        int id, on, memberId;
        String text, dateline;
    }

    static class Message {
        int id, memberId;
        String type, msgId, content, dateline;
        boolean read;
    }

    static final String[] TAGS = {"热门", "成长", "气质", "健康", "关系", "效率", "才艺", "奇葩"};

    final String base;
    String version;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<Integer, Habit> habits = new LinkedHashMap<>();
    final Map<Integer, Join> joins = new LinkedHashMap<>();
    final List<Clock> clocks = new ArrayList<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final List<Entry> comments = new ArrayList<>(), votes = new ArrayList<>();
    final Map<Integer, Entry> questions = new LinkedHashMap<>();
    final List<Entry> answers = new ArrayList<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final Map<String, Integer> hotSearch = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Set<String> usedCodes = new HashSet<>();
    final Map<String, Map<String, Object>> wechatUsers = new HashMap<>();
    private int joinSeq;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    Backend(String base, String version) {
        this.base = base;
        this.version = version;
        seed();
        routes.put("Index/habitList", this::habitList);
        routes.put("Index/beautiful_img", q -> topImage());
        routes.put("Index/myClock", this::clock);
        routes.put("Index/myHabit", this::myHabit);
        routes.put("Index/searchList", this::search);
        routes.put("Index/tagList", q -> tagList());
        routes.put("Index/joinHabit", this::joinHabit);
        routes.put("Index/cycle_select", this::cycleSelect);
        routes.put("Index/habitCard", this::habitCard);
        routes.put("Index/habitIntroduction", this::habitIntroduction);
        routes.put("Index/weChatLogin", this::weChatLogin);
        routes.put("Index/rankingList", this::rankList);
        routes.put("Index/community", this::community);
        routes.put("Index/habitQuestion", this::ask);
        routes.put("Index/habitQuestionList", this::questionList);
        routes.put("Index/habitAnswerList", this::answerList);
        routes.put("Index/habitAnswer", this::answer);
        routes.put("Index/ifJoined", this::ifJoined);
        routes.put("Index/personalData", this::personData);
        routes.put("Index/clockList", this::clockList);
        routes.put("Index/commentPublish", this::commentPublish);
        routes.put("Index/commentList", this::commentList);
        routes.put("Index/vote", this::vote);
        routes.put("Index/addCommunity", this::addCommunity);
        routes.put("Index/uploadImage", q -> upload(q, "img"));
        routes.put("Index/updateJoinHabit", this::updateJoinHabit);
        routes.put("Index/outHabit", this::quitHabit);
        routes.put("Index/uploadAvatar", q -> upload(q, "avatar"));
        routes.put("Index/updatePersonalData", this::updatePersonalData);
        routes.put("Index/messageList", this::messageList);
        routes.put("Index/deleteCommunity", this::deleteCommunity);
        routes.put("Index/reportCommunity", this::reportCommunity);
        routes.put("Index/hotSearch", this::hotSearch);
        routes.put("Index/hotSearchList", this::hotSearchList);
        routes.put("Index/voteList", this::voteList);
        routes.put("Index/myCommunity", q -> notes(q, member(req(q, "member_id")).id, num(q.get("member_id"))));
        routes.put("Index/messageStatus", this::messageStatus);
        routes.put("Index/otherCommunity", q -> notes(q, member(req(q, "member_id")).id, num(q.get("myMember_id"))));
        routes.put("Index/messageRemind", this::messageRemind);
        routes.put("Index/messageRemindStatus", q -> obj("remind", member(req(q, "member_id")).remind));
        routes.put("System/userFeedBack", this::feedBack);
        routes.put("Coach/addHabit", this::addHabit);
        routes.put("System/appVersion", q -> appVersion());
        routes.put("Index/updateDescription", this::updateDescription);
        routes.put("Index/phoneCode", this::phoneCode);
        routes.put("Index/phoneRegister", this::phoneRegister);
        routes.put("Index/phoneLogin", this::phoneLogin);
        routes.put("Index/resetPassword", this::resetPassword);
        routes.put("Index/updatePassword", this::resetPassword);
        routes.put("Index/isBind", this::isBind);
        routes.put("Index/bindMember", this::bindMember);
        routes.put("Index/bindChange", this::bindChange);
    }

    /** The whole JSON reply for a path, or null when nothing answers it. */
    Object call(String path, Map<String, String> q) {
        if (path.endsWith("/sns/oauth2/access_token")) return accessToken(q);
        if (path.endsWith("/sns/userinfo")) return userInfo(q);
        String[] seg = path.split("/");
        Function<Map<String, String>, Object> endpoint =
                seg.length < 2 ? null : routes.get(seg[seg.length - 2] + "/" + seg[seg.length - 1]);
        if (endpoint == null) return null;
        try {
            return obj("code", 1, "data", endpoint.apply(q));
        } catch (Fail f) {
            return obj("code", f.code, "data", f.data);
        }
    }

    // ---- seed data: the tags above, three coaches and their habits

    private void seed() {
        String[][] coaches = {
                {"林晨", "晨型人，带学员坚持早起五年。"},
                {"苏晴", "阅读推广人，爱好书法与护肤。"},
                {"周野", "马拉松爱好者，提倡健康生活。"}};
        for (String[] c : coaches) {
            Member m = newMember();
            m.truename = c[0];
            m.nickname = c[0];
            m.introduction = c[1];
            m.coach = true;
        }
        String[][] list = {
                {"早起", "1", "1", "每天六点半前起床，给一天留出从容的早晨。", "7", "06:30", "1,2,3,4,5,6,7"},
                {"每天阅读30分钟", "1", "2", "每天读书半小时，记下一句喜欢的话。", "5", "21:00", "1,2,3,4,5"},
                {"每日护肤", "2", "2", "早晚清洁保湿，坚持就能看到变化。", "7", "22:00", "1,2,3,4,5,6,7"},
                {"跑步三公里", "3", "3", "每周跑三次，每次三公里，量力而行。", "3", "19:00", "1,3,5"},
                {"每天喝八杯水", "3", "1", "少量多次，一天八杯水。", "7", "09:00", "1,2,3,4,5,6,7"},
                {"给家人打电话", "4", "3", "每周给家人打一次电话，聊聊近况。", "1", "20:00", "7"},
                {"番茄工作法", "5", "1", "25分钟专注加5分钟休息，每天四个番茄。", "5", "09:30", "1,2,3,4,5"},
                {"每日练字", "6", "2", "每天临帖一页，慢慢写出一手好字。", "6", "20:30", "1,2,3,4,5,6"}};
        for (String[] h : list) {
            newHabit(num(h[2]), h[0], h[3], num(h[1]), h[4], h[5], h[6]);
        }
    }

    private Member newMember() {
        Member m = new Member();
        m.id = members.size() + 1;
        m.avatar = image("avatar-" + m.id + ".png", "member" + m.id);
        members.put(m.id, m);
        return m;
    }

    private Habit newHabit(int coachId, String title, String desc, int tagId, String num, String time, String week) {
        Habit h = new Habit();
        h.id = habits.size() + 1;
        h.coachId = coachId;
        h.title = title;
        h.desc = desc;
        h.tagId = tagId;
        h.cycleNum = num;
        h.cycleTime = time;
        h.cycleWeek = week;
        h.dateline = now();
        habits.put(h.id, h);
        return h;
    }

    // ---- habits, tags, search

    private Object tagList() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < TAGS.length; i++) {
            boolean any = false;
            for (Habit h : habits.values()) any |= i == 0 || h.tagId == i;
            list.add(obj("id", s(i), "tag_name", TAGS[i], "istrue", any ? "0" : "1"));
        }
        return obj("list", list);
    }

    /** By coach_id when given, else by tag_id (tag 0: all habits, most joined first). */
    private Object habitList(Map<String, String> q) {
        String coach = opt(q, "coach_id");
        int tag = coach == null ? num(req(q, "tag_id")) : -1;
        List<Habit> found = new ArrayList<>();
        for (Habit h : habits.values()) {
            if (coach != null ? h.coachId == num(coach) : tag == 0 || h.tagId == tag) found.add(h);
        }
        if (tag == 0) found.sort(Comparator.comparingInt((Habit h) -> -joined(h.id)));
        return page(rows(found, this::habitRow), q, "p");
    }

    private Map<String, Object> habitRow(Habit h) {
        Member c = members.get(h.coachId);
        return obj("habit_id", s(h.id), "h_title", h.title, "h_description", h.desc, "tag_id", s(h.tagId),
                "tag", s(h.tagId), "tag_name", TAGS[h.tagId], "coach_id", s(coachId(c)), "member_id", s(c.id),
                "truename", name(c), "avatar_url", c.avatar, "h_total", s(joined(h.id)),
                "allClock", s(count(clocks, k -> k.habitId == h.id)), "dateline", h.dateline);
    }

    /** Habits whose title, and habits whose coach's name, hold the text; each list paged alike. */
    private Object search(Map<String, String> q) {
        String text = req(q, "title").toLowerCase();
        List<Habit> byTitle = new ArrayList<>(), byName = new ArrayList<>();
        for (Habit h : habits.values()) {
            if (h.title.toLowerCase().contains(text)) byTitle.add(h);
            if (name(members.get(h.coachId)).toLowerCase().contains(text)) byName.add(h);
        }
        Map<String, Object> title = page(rows(byTitle, this::habitRow), q, "page");
        Map<String, Object> name = page(rows(byName, this::habitRow), q, "page");
        return obj("total_title", title.get("total"), "list_title", title.get("list"),
                "total_truename", name.get("total"), "list_truename", name.get("list"));
    }

    private Object hotSearch(Map<String, String> q) {
        String keyword = req(q, "keyword").trim();
        Integer n = hotSearch.get(keyword);
        hotSearch.put(keyword, n == null ? 1 : n + 1);
        return obj();
    }

    /** The most searched keywords, as many as size asks. */
    private Object hotSearchList(Map<String, String> q) {
        List<String> words = new ArrayList<>(hotSearch.keySet());
        words.sort(Comparator.comparingInt(w -> -hotSearch.get(w)));
        int size = num(q.get("size")) > 0 ? num(q.get("size")) : 10;
        List<Object> list = new ArrayList<>();
        for (String w : words.subList(0, Math.min(words.size(), size))) list.add(obj("keyword", w));
        return obj("total", words.size(), "list", list.isEmpty() ? null : list);
    }

    private Object habitCard(Map<String, String> q) {
        Habit h = habits.get(num(req(q, "habit_id")));
        // HabitCardPresenterImpl reads habitCard from the data before it checks the code.
        if (h == null) throw new Fail(1006, obj("habitCard", null));
        return obj("allClock", s(count(clocks, k -> k.habitId == h.id)), "habitCard", habitRow(h));
    }

    private Object habitIntroduction(Map<String, String> q) {
        Habit h = habit(req(q, "habit_id"));
        Member c = members.get(h.coachId);
        Map<String, Object> row = habitRow(h);
        row.put("about", h.desc);
        row.put("introduction", c.introduction);
        return row;
    }

    private Object updateDescription(Map<String, String> q) {
        Habit h = habit(req(q, "habit_id"));
        String desc = req(q, "h_description");
        if (desc.equals(h.desc)) throw new Fail(1115);
        h.desc = desc;
        return obj();
    }

    /** A member's own habit: the member becomes its coach and joins it. */
    private Object addHabit(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        String title = req(q, "h_title");
        int tag = num(req(q, "tag_id"));
        if (tag < 1 || tag >= TAGS.length) throw new Fail(1003);
        for (Habit h : habits.values()) if (h.coachId == m.id && h.title.equals(title)) throw new Fail(1107);
        m.coach = true;
        Habit h = newHabit(m.id, title, or(q.get("h_description"), ""), tag,
                or(q.get("cycle_num"), ""), or(q.get("cycle_time"), ""), or(q.get("cycle_week"), ""));
        Join j = newJoin(m, h, h.cycleNum, h.cycleTime, h.cycleWeek);
        return obj("mh_id", s(j.id), "habit_id", s(h.id));
    }

    // ---- joined habits and clock-ins

    private Join newJoin(Member m, Habit h, String num, String time, String week) {
        Join j = new Join();
        j.id = ++joinSeq;
        j.memberId = m.id;
        j.habitId = h.id;
        j.cycleNum = num;
        j.cycleTime = time;
        j.cycleWeek = week;
        joins.put(j.id, j);
        return j;
    }

    private Object joinHabit(Map<String, String> q) {
        Habit h = habit(req(q, "habit_id"));
        Member m = member(req(q, "member_id"));
        if (join(m.id, h.id) != null) throw new Fail(1113);
        Join j = newJoin(m, h, or(opt(q, "cycle_num"), h.cycleNum), or(opt(q, "cycle_time"), h.cycleTime),
                or(opt(q, "cycle_week"), h.cycleWeek));
        return obj("h_total", s(joined(h.id)), "mh_id", s(j.id), "h_title", h.title, "habit_id", s(h.id));
    }

    /** Code 1 with the habit's counts when the member hasn't joined; 1113 with the joined state. */
    private Object ifJoined(Map<String, String> q) {
        Habit h = habit(req(q, "habit_id"));
        Join j = join(num(q.get("member_id")), h.id);
        Map<String, Object> data = obj("isClock", "0", "mh_id", "", "h_total", s(joined(h.id)), "allClock", "0",
                "weekNum", "0", "weekNum_cycle", h.cycleNum, "tag_id", s(h.tagId));
        if (j == null) return data;
        data.putAll(obj("isClock", clockedToday(j) ? "1" : "0", "mh_id", s(j.id), "allClock", s(clocks(j)),
                "weekNum", s(weekClocks(j)), "weekNum_cycle", j.cycleNum));
        throw new Fail(1113, data);
    }

    private Object cycleSelect(Map<String, String> q) {
        String mh = opt(q, "mh_id");
        if (mh != null) {
            Join j = joined(mh);
            return obj("cycle_num", j.cycleNum, "cycle_time", j.cycleTime, "cycle_week", j.cycleWeek);
        }
        Habit h = habit(req(q, "habit_id"));
        return obj("cycle_num", h.cycleNum, "cycle_time", h.cycleTime, "cycle_week", h.cycleWeek);
    }

    private Object updateJoinHabit(Map<String, String> q) {
        Join j = joined(req(q, "mh_id"));
        String num = or(opt(q, "cycle_num"), j.cycleNum), time = or(opt(q, "cycle_time"), j.cycleTime),
                week = or(opt(q, "cycle_week"), j.cycleWeek);
        if (num.equals(j.cycleNum) && time.equals(j.cycleTime) && week.equals(j.cycleWeek)) throw new Fail(1115);
        j.cycleNum = num;
        j.cycleTime = time;
        j.cycleWeek = week;
        Habit h = habits.get(j.habitId);
        return obj("habit_id", s(h.id), "h_title", h.title);
    }

    private Object quitHabit(Map<String, String> q) {
        joins.remove(joined(req(q, "mh_id")).id);
        return obj();
    }

    private Object clock(Map<String, String> q) {
        Join j = joined(req(q, "mh_id"));
        if (clockedToday(j)) throw new Fail(1112);
        Clock c = new Clock();
        c.memberId = j.memberId;
        c.habitId = j.habitId;
        c.day = LocalDate.now();
        clocks.add(c);
        return obj();
    }

    private Object myHabit(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        List<Object> rows = new ArrayList<>();
        for (Join j : joins.values()) {
            if (j.memberId != m.id) continue;
            Habit h = habits.get(j.habitId);
            LocalDate last = null;
            for (Clock c : clocks) if (c.memberId == m.id && c.habitId == h.id) last = c.day;
            rows.add(obj("mh_id", s(j.id), "member_id", s(m.id), "habit_id", s(h.id), "h_title", h.title,
                    "tag_id", s(h.tagId), "clock", s(clocks(j)), "istrue", clockedToday(j) ? "1" : "0",
                    "endtime", last == null ? "" : last.toString(), "cycle_num", j.cycleNum,
                    "weekNum", s(weekClocks(j)), "cycle_time", j.cycleTime,
                    "hour", j.cycleTime.contains(":") ? j.cycleTime.substring(0, j.cycleTime.indexOf(':')) : ""));
        }
        return page(rows, q, "p");
    }

    /** The member's clock-ins, newest first; allClock is how many days that habit had by then. */
    private Object clockList(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        List<Object> rows = new ArrayList<>();
        Map<Integer, Integer> sofar = new HashMap<>();
        for (Clock c : clocks) {
            if (c.memberId != m.id) continue;
            sofar.merge(c.habitId, 1, Integer::sum);
            rows.add(obj("allClock", s(sofar.get(c.habitId)), "h_title", habits.get(c.habitId).title, "day", c.day.toString()));
        }
        Collections.reverse(rows);
        return page(rows, q, "p");
    }

    /** The joined members of a habit, most clock-ins first. */
    private Object rankList(Map<String, String> q) {
        Habit h = habit(req(q, "habit_id"));
        List<Join> list = new ArrayList<>();
        for (Join j : joins.values()) if (j.habitId == h.id) list.add(j);
        list.sort(Comparator.comparingInt((Join j) -> -clocks(j)));
        return page(rows(list, j -> {
            Member m = members.get(j.memberId);
            return obj("clock", s(clocks(j)), "mh_id", s(j.id), "member_id", s(m.id), "habit_id", s(h.id),
                    "nickname", m.nickname, "avatar_url", m.avatar);
        }), q, "p");
    }

    // ---- community notes, comments, votes

    private Object addCommunity(Map<String, String> q) {
        Habit h = habit(req(q, "habit_id"));
        Member m = member(req(q, "member_id"));
        Post p = new Post();
        p.id = posts.size() + 1;
        p.memberId = m.id;
        p.habitId = h.id;
        p.content = req(q, "content");
        p.img = or(opt(q, "img_url"), "NULL");
        p.dateline = now();
        posts.put(p.id, p);
        return obj();
    }

    /** One note (community_id), a habit's notes (habit_id) or all notes; member_id is the reader. */
    private Object community(Map<String, String> q) {
        int reader = num(q.get("member_id"));
        String id = opt(q, "community_id");
        if (id != null) return obj("total", 1, "list", Collections.singletonList(postRow(post(id), reader)));
        int habit = num(q.get("habit_id"));
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (!p.deleted && (habit < 0 || p.habitId == habit)) list.add(p);
        return page(rows(newestFirst(list), p -> postRow(p, reader)), q, "p");
    }

    /** The notes of one member (myCommunity, otherCommunity). */
    private Object notes(Map<String, String> q, int author, int reader) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (!p.deleted && p.memberId == author) list.add(p);
        return page(rows(newestFirst(list), p -> postRow(p, reader)), q, "p");
    }

    private Map<String, Object> postRow(Post p, int reader) {
        Member m = members.get(p.memberId);
        return obj("id", s(p.id), "member_id", s(m.id), "nickname", m.nickname, "avatar_url", m.avatar,
                "habit_id", s(p.habitId), "h_title", habits.get(p.habitId).title, "content", p.content,
                "img_url", p.img, "clock", s(count(clocks, c -> c.memberId == m.id && c.habitId == p.habitId)),
                "vote", s(count(votes, v -> v.on == p.id)), "comment", s(count(comments, c -> c.on == p.id)),
                "status", count(votes, v -> v.on == p.id && v.memberId == reader) > 0 ? "1" : "0",
                "dateline", p.dateline);
    }

    private Object deleteCommunity(Map<String, String> q) {
        post(req(q, "community_id")).deleted = true;
        return obj();
    }

    private Object reportCommunity(Map<String, String> q) {
        post(req(q, "community_id")).reports++;
        return obj();
    }

    private Object commentPublish(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        Post p = post(req(q, "community_id"));
        Entry c = entry(comments.size() + 1, p.id, m, req(q, "comment"));
        comments.add(c);
        tell(p.memberId, m, "1", s(p.id), m.nickname + "评论了你的动态：" + c.text);
        return obj();
    }

    private Object commentList(Map<String, String> q) {
        Post p = post(req(q, "community_id"));
        List<Entry> list = new ArrayList<>();
        for (Entry c : comments) if (c.on == p.id) list.add(0, c);
        return page(rows(list, c -> {
            Member m = members.get(c.memberId);
            return obj("comment", c.text, "nickname", m.nickname, "avatar_url", m.avatar, "dateline", c.dateline,
                    "coach_id", s(coachId(m)), "member_id", s(m.id));
        }), q, "p");
    }

    /** At most 10 votes from one member on one note. */
    private Object vote(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        Post p = post(req(q, "community_id"));
        if (count(votes, v -> v.on == p.id && v.memberId == m.id) >= 10) throw new Fail(1114);
        votes.add(entry(votes.size() + 1, p.id, m, null));
        tell(p.memberId, m, "2", s(p.id), m.nickname + "给你的动态加油了");
        return obj();
    }

    /** Votes on the member's notes, one row per voter and note, last vote first. */
    private Object voteList(Map<String, String> q) {
        Member me = member(req(q, "member_id"));
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (int i = votes.size() - 1; i >= 0; i--) {
            Entry v = votes.get(i);
            Post p = posts.get(v.on);
            if (p.memberId != me.id) continue;
            Map<String, Object> row = rows.get(v.on + "/" + v.memberId);
            if (row == null) {
                Member voter = members.get(v.memberId);
                rows.put(v.on + "/" + v.memberId, obj("community_id", s(p.id), "nickname", voter.nickname,
                        "avatar_url", voter.avatar, "vote", "1", "dateline", v.dateline,
                        "h_title", habits.get(p.habitId).title, "community_nickname", me.nickname,
                        "content", p.content, "img_url", p.img, "valid", p.deleted ? "0" : "1"));
            } else {
                row.put("vote", s(num((String) row.get("vote")) + 1));
            }
        }
        return page(new ArrayList<Object>(rows.values()), q, "page");
    }

    // ---- questions and answers

    private Object ask(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        Habit h = habit(req(q, "habit_id"));
        Entry e = entry(questions.size() + 1, h.id, m, req(q, "h_question"));
        questions.put(e.id, e);
        tell(h.coachId, m, "4", e.id + "," + h.id, m.nickname + "向你提问：" + e.text);
        return obj("question_id", s(e.id));
    }

    /** One question (question_id) or a habit's questions, newest first. */
    private Object questionList(Map<String, String> q) {
        String id = opt(q, "question_id");
        if (id != null) {
            Entry e = questions.get(num(id));
            if (e == null) throw new Fail(1006);
            return obj("total", 1, "list", Collections.singletonList(questionRow(e)));
        }
        Habit h = habit(req(q, "habit_id"));
        List<Entry> list = new ArrayList<>();
        for (Entry e : questions.values()) if (e.on == h.id) list.add(0, e);
        return page(rows(list, this::questionRow), q, "p");
    }

    private Map<String, Object> questionRow(Entry e) {
        Member m = members.get(e.memberId);
        return obj("id", s(e.id), "habit_id", s(e.on), "member_id", s(m.id), "h_question", e.text,
                "nickname", m.nickname, "avatar_url", m.avatar, "answer_num", s(count(answers, a -> a.on == e.id)),
                "dateline", e.dateline, "coach_id", s(coachId(m)));
    }

    private Object answer(Map<String, String> q) {
        Entry question = questions.get(num(req(q, "question_id")));
        Member m = member(req(q, "member_id"));
        if (question == null) throw new Fail(1006);
        Entry a = entry(answers.size() + 1, question.id, m, req(q, "h_answer"));
        answers.add(a);
        tell(question.memberId, m, "3", question.id + "," + question.on, m.nickname + "回答了你的问题：" + a.text);
        return obj("answer_id", s(a.id));
    }

    private Object answerList(Map<String, String> q) {
        Entry question = questions.get(num(req(q, "question_id")));
        if (question == null) throw new Fail(1006);
        List<Entry> list = new ArrayList<>();
        for (Entry a : answers) if (a.on == question.id) list.add(0, a);
        return page(rows(list, a -> {
            Member m = members.get(a.memberId);
            return obj("h_answer", a.text, "nickname", m.nickname, "avatar_url", m.avatar, "dateline", a.dateline,
                    "coach_id", s(coachId(m)), "member_id", s(m.id));
        }), q, "p");
    }

    // ---- messages and reminders

    /** A message to a member about another member's comment, vote, question or answer. */
    private void tell(int to, Member from, String type, String msgId, String content) {
        if (to == from.id) return;
        Message msg = new Message();
        msg.id = messages.size() + 1;
        msg.memberId = to;
        msg.type = type;
        msg.msgId = msgId;
        msg.content = content;
        msg.dateline = now();
        messages.put(msg.id, msg);
    }

    private Object messageList(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        List<Object> rows = new ArrayList<>();
        for (Message msg : messages.values()) {
            if (msg.memberId == m.id) rows.add(0, obj("message_id", s(msg.id), "msg_id", msg.msgId, "type", msg.type,
                    "status", msg.read ? "1" : "0", "content", msg.content, "dateline", msg.dateline));
        }
        return page(rows, q, "p");
    }

    private Object messageStatus(Map<String, String> q) {
        Message msg = messages.get(num(req(q, "message_id")));
        if (msg == null) throw new Fail(1006);
        msg.read = true;
        return obj();
    }

    private Object messageRemind(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        m.remind = req(q, "remind");
        return obj("remind", m.remind);
    }

    private Object feedBack(Map<String, String> q) {
        req(q, "content");
        feedback.add(new HashMap<>(q));
        return obj();
    }

    // ---- members: profile, phone accounts, binding

    private Object personData(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        int received = 0;
        for (Entry v : votes) if (posts.get(v.on).memberId == m.id && !posts.get(v.on).deleted) received++;
        return obj("member_id", s(m.id), "nickname", m.nickname, "avatar_url", m.avatar, "slogan", m.slogan,
                "clock", s(count(clocks, c -> c.memberId == m.id)), "vote", s(received),
                "introduction", m.introduction, "coach_id", s(coachId(m)), "isCoach", m.coach ? "1" : "0",
                "isfirst", m.first ? 1 : 0);
    }

    /** Sets the fields given; 1115 when none of them changes anything. */
    private Object updatePersonalData(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        m.first = false;
        String nickname = or(opt(q, "nickname"), m.nickname), avatar = or(opt(q, "avatar_url"), m.avatar),
                slogan = or(opt(q, "slogan"), m.slogan);
        if (nickname.equals(m.nickname) && avatar.equals(m.avatar) && slogan.equals(m.slogan)) throw new Fail(1115);
        m.nickname = nickname;
        m.avatar = avatar;
        m.slogan = slogan;
        return obj();
    }

    /** Stores the picture of a "data:image/...;base64," text and answers its URL. */
    private Object upload(Map<String, String> q, String kind) {
        String pics = req(q, "pics");
        int comma = pics.indexOf(";base64,");
        if (!pics.startsWith("data:image/") || comma < 0) throw new Fail(1116);
        String type = pics.substring("data:image/".length(), comma);
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(pics.substring(comma + ";base64,".length()));
        } catch (IllegalArgumentException e) {
            throw new Fail(1116);
        }
        if (bytes.length == 0) throw new Fail(1116);
        String name = kind + "-" + (files.size() + 1) + "." + (type.equals("jpeg") ? "jpg" : type);
        files.put(name, bytes);
        return obj("img_url", base + "/files/" + name);
    }

    private Object phoneCode(Map<String, String> q) {
        int code = 100000 + random.nextInt(900000);
        smsCodes.put(req(q, "phone"), s(code));
        return obj("code", code);
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) throw new Fail(2005);
    }

    private Object phoneRegister(Map<String, String> q) {
        String phone = req(q, "phone"), password = req(q, "password"), code = req(q, "code");
        if (byPhone(phone) != null) throw new Fail(2010);
        checkCode(phone, code);
        smsCodes.remove(phone);
        Member m = newMember();
        m.phone = phone;
        m.password = password;
        m.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        m.registrationId = opt(q, "registration_id");
        m.first = true;
        return obj("member_id", s(m.id));
    }

    private Object phoneLogin(Map<String, String> q) {
        String phone = req(q, "phone"), password = req(q, "password");
        Member m = byPhone(phone);
        if (m == null) throw new Fail(3001);
        if (!password.equals(m.password)) throw new Fail(3002);
        return obj("member_id", s(m.id));
    }

    /** resetPassword and updatePassword: the same three keys. */
    private Object resetPassword(Map<String, String> q) {
        String phone = req(q, "phone"), password = req(q, "password"), code = req(q, "code");
        Member m = byPhone(phone);
        if (m == null) throw new Fail(3001);
        checkCode(phone, code);
        if (password.equals(m.password)) throw new Fail(2020);
        smsCodes.remove(phone);
        m.password = password;
        return obj();
    }

    private Object isBind(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        return obj("phone", or(m.phone, ""), "unionid", m.unionid, "nickname", m.unionid == null ? null : m.wxNickname);
    }

    /** type "phone": binds the phone after its SMS code (and sets the password if given); type "weixin": binds the union id. */
    private Object bindMember(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        String type = req(q, "type");
        if (type.equals("weixin")) {
            String unionid = req(q, "unionid");
            Member other = byUnionid(unionid);
            if (other != null && other != m) throw new Fail(3009);
            m.unionid = unionid;
            Map<String, Object> user = null;
            for (Map<String, Object> u : wechatUsers.values()) if (unionid.equals(u.get("unionid"))) user = u;
            m.wxNickname = user == null ? m.nickname : (String) user.get("nickname");
        } else if (type.equals("phone")) {
            String phone = req(q, "phone");
            checkCode(phone, req(q, "code"));
            Member other = byPhone(phone);
            if (other != null && other != m) throw new Fail(2010);
            smsCodes.remove(phone);
            m.phone = phone;
            if (opt(q, "password") != null) m.password = q.get("password");
        } else {
            throw new Fail(1003);
        }
        return obj();
    }

    /** Checks the SMS code of the member's current phone before a new one is bound. */
    private Object bindChange(Map<String, String> q) {
        Member m = member(req(q, "member_id"));
        String phone = req(q, "phone");
        if (!phone.equals(m.phone)) throw new Fail(3001);
        checkCode(phone, req(q, "code"));
        smsCodes.remove(phone);
        return obj();
    }

    /** A member by union id, made on the first sign-in (isfirst 1 until the profile is saved). */
    private Object weChatLogin(Map<String, String> q) {
        String unionid = req(q, "unionid");
        Member m = byUnionid(unionid);
        if (m == null) {
            m = newMember();
            m.unionid = unionid;
            m.nickname = or(opt(q, "nickname"), "微信用户");
            m.wxNickname = m.nickname;
            if (opt(q, "avatar_url") != null) m.avatar = q.get("avatar_url");
            m.first = true;
        }
        m.registrationId = or(opt(q, "registration_id"), m.registrationId);
        return obj("member_id", s(m.id), "isfirst", m.first ? 1 : 0);
    }

    // ---- app version, picture of the day

    private Object appVersion() {
        String name = "oneseventh-" + version + ".apk";
        if (!files.containsKey(name)) files.put(name, apk(version));
        return obj("version", version, "update_url", base + "/files/" + name);
    }

    private Object topImage() {
        String day = LocalDate.now().toString();
        return obj("img_url", image("day-" + day + ".png", day), "day", day);
    }

    // ---- WeChat OAuth stand-in: codes "code-<openid>-<random>", each usable once

    private Object accessToken(Map<String, String> q) {
        // Only code is read. WeChat's endpoint also checks appid, secret and grant_type and
        // answers an errcode when they are wrong, while any appid and secret pass here.
        String code = or(q.get("code"), "");
        int last = code.lastIndexOf('-');
        if (!code.startsWith("code-") || last <= "code-".length()) return obj("errcode", 40029, "errmsg", "invalid code");
        if (!usedCodes.add(code)) return obj("errcode", 40163, "errmsg", "code been used");
        String openid = code.substring("code-".length(), last);
        Map<String, Object> user = wechatUsers.get(openid);
        if (user == null) {
            user = obj("openid", openid, "nickname", "微信用户" + openid.substring(0, Math.min(4, openid.length())),
                    "sex", 1 + (openid.hashCode() & 1), "province", "", "city", "", "country", "CN",
                    "headimgurl", image("wx-" + openid + ".png", openid), "privilege", new ArrayList<>(),
                    "unionid", "union-" + openid);
            wechatUsers.put(openid, user);
        }
        String token = hex(16);
        tokens.put(token, openid);
        return obj("access_token", token, "expires_in", 7200, "refresh_token", hex(16), "openid", openid,
                "scope", "snsapi_userinfo", "unionid", user.get("unionid"));
    }

    private Object userInfo(Map<String, String> q) {
        // A token stays valid for as long as the server runs, although accessToken's reply gives
        // expires_in 7200. WeChat's access tokens lapse after those two hours.
        String openid = tokens.get(or(q.get("access_token"), ""));
        if (openid == null || !openid.equals(q.get("openid"))) return obj("errcode", 40001, "errmsg", "invalid credential");
        return wechatUsers.get(openid);
    }

    // ---- helpers

    /** A required key: absent or empty answers 1003. */
    private static String req(Map<String, String> q, String key) {
        String v = opt(q, key);
        if (v == null) throw new Fail(1003);
        return v;
    }

    private static String opt(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? null : v;
    }

    private static String or(String v, String otherwise) {
        return v == null ? otherwise : v;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String s(int n) {
        return String.valueOf(n);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static <T> List<Object> rows(List<T> list, Function<T, Map<String, Object>> row) {
        List<Object> rows = new ArrayList<>();
        for (T t : list) rows.add(row.apply(t));
        return rows;
    }

    /** total and one page of rows (size 10 unless given; page 1 for 0 or less); list null when the page is empty. */
    private static Map<String, Object> page(List<Object> rows, Map<String, String> q, String pageKey) {
        int size = num(q.get("size")) > 0 ? num(q.get("size")) : 10;
        int from = Math.min(rows.size(), (Math.max(1, num(q.get(pageKey))) - 1) * size);
        List<Object> list = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        return obj("total", rows.size(), "list", list.isEmpty() ? null : list);
    }

    private static <T> int count(List<T> list, Predicate<T> test) {
        int n = 0;
        for (T t : list) if (test.test(t)) n++;
        return n;
    }

    private static List<Post> newestFirst(List<Post> list) {
        Collections.reverse(list);
        return list;
    }

    private Entry entry(int id, int on, Member m, String text) {
        Entry e = new Entry();
        e.id = id;
        e.on = on;
        e.memberId = m.id;
        e.text = text;
        e.dateline = now();
        return e;
    }

    private Member member(String id) {
        Member m = members.get(num(id));
        if (m == null) throw new Fail(1006);
        return m;
    }

    private Habit habit(String id) {
        Habit h = habits.get(num(id));
        if (h == null) throw new Fail(1006);
        return h;
    }

    private Join joined(String mhId) {
        Join j = joins.get(num(mhId));
        if (j == null) throw new Fail(1006);
        return j;
    }

    private Post post(String id) {
        Post p = posts.get(num(id));
        if (p == null || p.deleted) throw new Fail(1006);
        return p;
    }

    private Join join(int memberId, int habitId) {
        for (Join j : joins.values()) if (j.memberId == memberId && j.habitId == habitId) return j;
        return null;
    }

    private Member byPhone(String phone) {
        for (Member m : members.values()) if (phone.equals(m.phone)) return m;
        return null;
    }

    private Member byUnionid(String unionid) {
        for (Member m : members.values()) if (unionid.equals(m.unionid)) return m;
        return null;
    }

    private static int coachId(Member m) {
        return m.coach ? m.id : 0;
    }

    private static String name(Member m) {
        return m.truename != null ? m.truename : m.nickname;
    }

    private int joined(int habitId) {
        int n = 0;
        for (Join j : joins.values()) if (j.habitId == habitId) n++;
        return n;
    }

    private int clocks(Join j) {
        return count(clocks, c -> c.memberId == j.memberId && c.habitId == j.habitId);
    }

    private boolean clockedToday(Join j) {
        LocalDate today = LocalDate.now();
        return count(clocks, c -> c.memberId == j.memberId && c.habitId == j.habitId && c.day.equals(today)) > 0;
    }

    private int weekClocks(Join j) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        return count(clocks, c -> c.memberId == j.memberId && c.habitId == j.habitId && !c.day.isBefore(monday));
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    /** The URL of a served one-colour PNG, made the first time (colour from the seed text). */
    private String image(String name, String seed) {
        if (!files.containsKey(name)) files.put(name, png(0x404040 | (seed.hashCode() * 0x9E3779B1 & 0xBFBFBF)));
        return base + "/files/" + name;
    }

    private static byte[] png(int rgb) {
        try {
            int w = 48, h = 48;
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(pixels);
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
            z.close();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(header);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** Some bytes for the update download: a zip naming the version. */
    private static byte[] apk(String version) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
