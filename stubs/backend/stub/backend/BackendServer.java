package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the FSY backend (the real server cannot be had): the endpoints of
 * com.app.fsy.api.ApiService under /app/..., answering {code, msg, data}; code 1 is success
 * (Cons.SUCCESS_CODE), 0 a failure whose msg the app shows.
 * <ul>
 * <li>Accounts are keyed by mobile and type (1 user, 2 constructor); login hands out a token, and
 * every call carrying member_id checks it (uploads too, whose parts carry member_id and token).</li>
 * <li>SMS codes (code_type 1 register, 2 back_pwd, 3 reset_mobile, 4 code login) are printed to
 * stdout as "[SMS] ..." (the SMS gateway stand-in) and are single use.</li>
 * <li>Orders: 1 待上门 → 6 待报价 (order_shangmen, constructor) → 2 待签约 (order_baojia, constructor)
 * → 3 物料运输 (only after payment, which never happens here) → 4 施工中 (order_shouhuo, user) →
 * 5 已完成 (order_wancheng, user); 7 已取消 (order_quxiao from 1, 2, 6, user).</li>
 * <li>Uploads, avatars and signatures are stored in a temp dir and served as
 * http://127.0.0.1:PORT/files/NAME; seed pictures (files/seed_*.png) are drawn on first request;
 * the announced update package (files/fsy.apk) is a few placeholder bytes.</li>
 * </ul>
 * Seed data: stubs/backend/seed.json ("{base}" stands for http://127.0.0.1:PORT/). Seeded accounts
 * (login/login with mobile, pwd, type):
 * <pre>
 *   user         13800000001 / 123456  type 1  member_id 1, orders 1001..1006 at statuses 1, 6, 2, 3, 4, 5
 *   constructor  13900000002 / 123456  type 2  member_id 2, balance 1280.5, assigned orders 1002..1006
 * </pre>
 * State lives in memory per instance. Standalone: {@code java stub.backend.BackendServer [port]}
 * (default 8089).
 */
public class BackendServer {
    private static final Gson GSON = new Gson();

    /** A failure answered with code 0 and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    interface Api {
        Object call(Req r) throws IOException;
    }

    /** One request: its form (or multipart) fields, uploaded files and the member it is for. */
    static class Req {
        final Map<String, String> f = new HashMap<>();
        final List<String[]> files = new ArrayList<>(); // {file name, ISO-8859-1 bytes}
        JsonObject me;
        String msg = "成功";

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String msg) {
            if (s(k).isEmpty()) throw new Fail(msg);
            return s(k);
        }

        int i(String k, int def) {
            try {
                int v = Integer.parseInt(s(k));
                return v > 0 ? v : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final HttpServer http;
    private final Path uploadDir;
    private final String base;
    private final Map<String, Api> open = new HashMap<>();
    private final Map<String, Api> member = new HashMap<>();
    private final Map<String, JsonObject> smsCodes = new HashMap<>(); // "mobile|code_type" → {code, type}
    private final SecureRandom random = new SecureRandom();
    private final JsonObject config, pay;
    private final List<JsonObject> members, orders, types, cailiao, articles, notices, ads, withdrawals;
    private final List<JsonObject> feedback = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        uploadDir = Files.createTempDirectory("fsy-backend");
        JsonObject seed = JsonParser.parseString(readSeed().replace("{base}", base)).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        pay = seed.getAsJsonObject("pay");
        members = list(seed, "members");
        orders = list(seed, "orders");
        types = list(seed, "types");
        cailiao = list(seed, "cailiao");
        articles = list(seed, "articles");
        notices = list(seed, "notices");
        ads = list(seed, "ads");
        withdrawals = list(seed, "withdrawals");
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject o : orders) {
            o.addProperty("add_time", now - o.remove("ago_minutes").getAsLong() * 60);
            fill(o, "price", "0");
            fill(o, "mianji", "");
            fill(o, "qianming", "");
            if (!o.has("cailiao")) o.add("cailiao", new JsonArray());
            o.add("weixiu_pics", new JsonArray());
            o.addProperty("is_pingjia", 0);
        }
        routes();
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to mobile for code_type and not used yet, or null (for tests). */
    public synchronized String lastSmsCode(String mobile, String codeType) {
        JsonObject c = smsCodes.get(mobile + "|" + codeType);
        return c == null ? null : c.get("code").getAsString();
    }

    /** The live order record (status, price, qianming, cailiao, pingjia_info …), or null (for tests). */
    public synchronized JsonObject order(String orderId) {
        return find(orders, o -> str(o, "order_id").equals(orderId));
    }

    /** The live account record (pwd, token, money, location …) by member id, or null (for tests). */
    public synchronized JsonObject member(String id) {
        return find(members, m -> str(m, "id").equals(id));
    }

    /** The live config (kefu, version_android, app_android …), for tests to change. */
    public synchronized JsonObject config() {
        return config;
    }

    /** Publishes an article of type (2 工法案例) at the head of the list, newest first (for tests). */
    public synchronized void addArticle(String type, String title) {
        int id = 0;
        for (JsonObject a : articles) id = Math.max(id, a.get("article_id").getAsInt());
        JsonObject a = new JsonObject();
        a.addProperty("article_id", String.valueOf(id + 1));
        a.addProperty("type", type);
        a.addProperty("title", title);
        a.addProperty("article_thumb", "");
        a.addProperty("add_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        articles.add(0, a);
    }

    /** Feedback stored by member/liuyan, each {member_id, content, add_date} (for tests). */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.start();
        System.out.println("listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    // ------------------------------------------------------------------ endpoints

    private void routes() {
        // ---- accounts
        open.put("app/login/login", r -> {
            JsonObject m = account(mobile(r), r.s("type"));
            if (m == null || !str(m, "pwd").equals(r.s("pwd"))) throw new Fail("账号或密码错误");
            return login(m);
        });
        open.put("app/login/mobile_code", r -> {
            String mobile = mobile(r), codeType = r.s("code_type"), type = r.s("type");
            switch (codeType) {
                case "1":
                    type = "1";
                    if (account(mobile, type) != null) throw new Fail("该手机号已注册");
                    break;
                case "2":
                case "4":
                    if (account(mobile, type) == null) throw new Fail("该手机号未注册");
                    break;
                case "3":
                    if (account(mobile, type) != null) throw new Fail("该手机号已被使用");
                    break;
                default:
                    throw new Fail("验证码类型有误");
            }
            JsonObject c = new JsonObject();
            c.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            c.addProperty("type", type);
            smsCodes.put(mobile + "|" + codeType, c);
            System.out.println("[SMS] " + mobile + " code_type " + codeType + ": 您的验证码是 " + str(c, "code"));
            r.msg = "验证码已发送";
            return null;
        });
        open.put("app/login/mobile_login", r -> {
            String mobile = mobile(r);
            JsonObject m = account(mobile, r.s("type"));
            if (m == null) throw new Fail("该手机号未注册");
            useCode(mobile, "4", r.s("mobile_code"), r.s("type"));
            return login(m);
        });
        open.put("app/login/register", r -> {
            String mobile = mobile(r), pwd = password(r);
            if (!r.s("type").equals("1")) throw new Fail("仅用户可注册");
            if (account(mobile, "1") != null) throw new Fail("该手机号已注册");
            useCode(mobile, "1", r.s("mobile_code"), "1");
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(members.size() + 1));
            m.addProperty("type", 1);
            m.addProperty("mobile", mobile);
            m.addProperty("pwd", pwd);
            m.addProperty("nick_name", "");
            m.addProperty("sex", 0);
            m.addProperty("head_pic", "");
            m.addProperty("city", "");
            m.addProperty("address", "");
            m.addProperty("money", 0);
            members.add(m);
            r.msg = "注册成功";
            return login(m);
        });
        open.put("app/login/back_pwd", r -> {
            String mobile = mobile(r), pwd = password(r);
            JsonObject c = smsCodes.get(mobile + "|2");
            JsonObject m = c == null ? null : account(mobile, str(c, "type"));
            if (m == null) throw new Fail("验证码错误");
            useCode(mobile, "2", r.s("mobile_code"), str(c, "type"));
            m.addProperty("pwd", pwd);
            m.addProperty("token", "");
            r.msg = "重置密码成功";
            return r.msg;
        });
        member.put("app/login/reset_mobile", r -> {
            String mobile = mobile(r), type = str(r.me, "type");
            if (account(mobile, type) != null) throw new Fail("该手机号已被使用");
            useCode(mobile, "3", r.s("mobile_code"), type);
            r.me.addProperty("mobile", mobile);
            r.msg = "修改成功";
            return r.msg;
        });
        member.put("app/member/member_xx", r -> userView(r.me));
        member.put("app/member/member_pic", r -> {
            r.me.addProperty("head_pic", storeBase64(r.need("base64", "请选择头像")));
            return str(r.me, "head_pic");
        });
        member.put("app/member/member_save", r -> {
            if (!r.s("sex").isEmpty() && !r.s("sex").matches("[012]")) throw new Fail("性别有误");
            for (String k : new String[]{"nick_name", "sex", "city", "address"}) {
                if (r.s(k).isEmpty()) continue;
                if (k.equals("sex")) r.me.addProperty(k, Integer.parseInt(r.s(k)));
                else r.me.addProperty(k, r.s(k));
            }
            r.msg = "修改成功";
            return r.msg;
        });
        member.put("app/member/liuyan", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("member_id", str(r.me, "id"));
            o.addProperty("content", r.need("content", "请填写反馈内容"));
            o.addProperty("add_date", now());
            feedback.add(o);
            r.msg = "意见反馈提交成功";
            return null;
        });
        member.put("app/member/login_out", r -> {
            r.me.addProperty("token", "");
            r.msg = "退出成功";
            return r.msg;
        });
        member.put("app/home/dingwei", r -> {
            JsonObject loc = new JsonObject();
            for (String k : new String[]{"city1", "city2", "city3", "address", "lon", "lat"}) loc.addProperty(k, r.s(k));
            r.me.add("location", loc);
            return null;
        });

        // ---- content
        open.put("app/home/config", r -> config);
        open.put("app/ad/ad_list", r -> views(filter(ads, a -> str(a, "type").equals(r.s("type"))), "pic"));
        member.put("app/article/article_list", r -> page(r, views(filter(articles, a -> str(a, "type").equals(r.s("type"))),
                "article_id", "title", "article_thumb", "add_date")));
        member.put("app/notice/notice_list", r -> page(r, views(filter(notices, n -> str(n, "type").equals(r.s("type"))),
                "notice_id", "title", "desc", "add_date")));
        member.put("app/upload/upload_file", r -> {
            if (r.files.isEmpty()) throw new Fail("请选择文件");
            List<String> urls = new ArrayList<>();
            for (String[] file : r.files) {
                String name = file[0], ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "png";
                urls.add(store(file[1].getBytes(StandardCharsets.ISO_8859_1), ext));
            }
            return urls;
        });

        // ---- material catalogue
        member.put("app/cailiao/type_list", r -> {
            String parent = r.s("parent_id");
            boolean roots = parent.isEmpty() || parent.equals("0") || parent.equals("-1");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : filter(types, t -> roots ? str(t, "parentid").equals("0") : str(t, "parentid").equals(parent))) {
                JsonObject o = pick(t, "id", "name");
                o.add("children", GSON.toJsonTree(views(filter(types, c -> str(c, "parentid").equals(str(t, "id"))), "id", "name", "parentid")));
                list.add(o);
            }
            return page(r, list);
        });
        member.put("app/cailiao/cailiao_list", r -> {
            String step1 = r.s("type_step1"), step2 = r.s("type_step2"), keyword = r.s("keyword");
            return page(r, views(filter(cailiao, m -> (step1.isEmpty() || step1.equals("0") || str(m, "type_step1").equals(step1))
                            && (step2.isEmpty() || step2.equals("0") || str(m, "type_step2").equals(step2))
                            && str(m, "name").contains(keyword)),
                    "cailiao_id", "name", "price", "danwei", "cailiao_pic"));
        });
        member.put("app/cailiao/cailiao_show", r -> {
            JsonObject m = material(r.s("cailiao_id"));
            if (m == null) throw new Fail("材料不存在");
            return pick(m, "cailiao_id", "name", "price", "danwei", "cailiao_pic");
        });

        // ---- orders
        member.put("app/order/order_lunbo", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : newestFirst(filter(orders, o -> status(o) != 7))) {
                if (list.size() == 10) break;
                JsonObject b = pick(o, "name", "sex", "add_time");
                JsonObject owner = member(str(o, "member_id"));
                b.addProperty("head_pic", owner == null ? "" : str(owner, "head_pic"));
                list.add(b);
            }
            return list;
        });
        member.put("app/order/order_list", r -> {
            // The role comes from the account (the "type" field repeats it). A user sees own orders, where
            // status 1 (预约中) also covers 6 (visited, quote pending); a constructor sees orders assigned to
            // them plus unassigned ones waiting for a visit.
            int status = r.i("status", 0);
            boolean user = isUser(r.me);
            return page(r, views(newestFirst(filter(orders, o -> visible(r.me, o)
                            && (status == 0 || status(o) == status || user && status == 1 && status(o) == 6))),
                    "order_id", "order_no", "status", "name", "phone", "address_xiangxi"));
        });
        member.put("app/order/order_show", r -> {
            JsonObject o = order(r);
            JsonObject d = pick(o, "order_id", "order_no", "status", "name", "sex", "phone", "address_xiangxi", "yuyue_time",
                    "weixiu_weizhi", "weixiu_desc", "pic_list", "price", "mianji", "is_pingjia", "pingjia_info");
            JsonArray list = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("cailiao")) {
                JsonObject m = material(str(e.getAsJsonObject(), "cailiao_id"));
                if (m == null) continue;
                JsonObject c = pick(m, "name", "price", "cailiao_pic");
                c.addProperty("number", str(e.getAsJsonObject(), "num"));
                list.add(c);
            }
            d.add("cailiao_list", list);
            return d;
        });
        member.put("app/order/order_creat", r -> {
            if (!isUser(r.me)) throw new Fail("仅用户可预约");
            JsonObject o = new JsonObject();
            String id = String.valueOf(1001 + orders.size());
            o.addProperty("order_id", id);
            o.addProperty("order_no", "FSY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            o.addProperty("member_id", str(r.me, "id"));
            o.addProperty("constructor_id", "");
            o.addProperty("status", 1);
            o.addProperty("name", r.need("name", "请填写姓名"));
            o.addProperty("sex", r.s("sex").equals("1") ? "1" : "2");
            o.addProperty("phone", r.s("phone")); // 联系电话选填，表单不要求
            o.addProperty("address_xiangxi", r.need("address_xiangxi", "请选择正确的地址"));
            o.addProperty("jingdu", r.s("jingdu"));
            o.addProperty("weidu", r.s("weidu"));
            try {
                o.addProperty("yuyue_time", Long.parseLong(r.s("yuyue_time")));
            } catch (NumberFormatException e) {
                throw new Fail("请选择预约时间");
            }
            o.addProperty("weixiu_weizhi", r.need("weixiu_weizhi", "请选择修缮位置"));
            o.addProperty("weixiu_desc", r.s("weixiu_desc"));
            JsonArray pics = urls(r.s("pic_json"));
            if (pics.size() == 0) throw new Fail("请上传照片");
            o.add("pic_list", pics);
            o.addProperty("price", "0");
            o.addProperty("mianji", "");
            o.add("cailiao", new JsonArray());
            o.add("weixiu_pics", new JsonArray());
            o.addProperty("qianming", "");
            o.addProperty("is_pingjia", 0);
            o.addProperty("add_time", System.currentTimeMillis() / 1000);
            orders.add(o);
            r.msg = "预约成功";
            return null;
        });
        member.put("app/order/order_shangmen", r -> {
            JsonObject o = constructorOrder(r, 1);
            o.addProperty("constructor_id", str(r.me, "id"));
            return move(o, 6, r, "已确认上门");
        });
        member.put("app/order/order_baojia", r -> {
            JsonObject o = constructorOrder(r, 6);
            double price;
            try {
                price = Double.parseDouble(r.s("price"));
            } catch (NumberFormatException e) {
                throw new Fail("报价金额有误");
            }
            if (price < 0) throw new Fail("报价金额有误");
            String mianji = r.need("mianji", "请填写修缮面积");
            JsonArray items;
            try {
                items = JsonParser.parseString(r.s("cailiao_json")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail("请选择材料报价");
            }
            JsonArray cl = new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (material(str(item, "cailiao_id")) == null || item.get("num").getAsInt() < 1) throw new Fail("材料信息有误");
                cl.add(pick(item, "cailiao_id", "num"));
            }
            if (cl.size() == 0) throw new Fail("请选择材料报价");
            JsonArray pics = urls(r.s("weixiu_json"));
            if (pics.size() == 0) throw new Fail("请上传修缮部位图片");
            o.addProperty("price", r.s("price"));
            o.addProperty("mianji", mianji);
            o.add("cailiao", cl);
            o.add("weixiu_pics", pics);
            return move(o, 2, r, "提交成功");
        });
        member.put("app/order/order_quxiao", r -> move(userOrder(r, 1, 2, 6), 7, r, "订单已取消"));
        member.put("app/order/order_qianming", r -> {
            JsonObject o = userOrder(r, 2);
            o.addProperty("qianming", storeBase64(r.need("base64", "请先签名")));
            o.addProperty("qianming_width", r.s("qianming_width"));
            o.addProperty("qianming_height", r.s("qianming_height"));
            r.msg = "签约成功";
            return null;
        });
        member.put("app/order/order_pay", r -> {
            // Hands out what the payment SDKs need; the order moves to 3 only when a payment is
            // confirmed, which this stand-in never receives.
            JsonObject o = userOrder(r, 2);
            if (str(o, "qianming").isEmpty()) throw new Fail("请先签约");
            JsonObject d = new JsonObject();
            if (r.s("pay_type").equals("1")) {
                JsonObject biz = new JsonObject();
                biz.addProperty("out_trade_no", str(o, "order_no"));
                biz.addProperty("total_amount", str(o, "price"));
                biz.addProperty("subject", "防水维修-" + str(o, "order_no"));
                d.addProperty("order_info", "app_id=" + str(pay, "alipay_app_id") + "&biz_content="
                        + URLEncoder.encode(biz.toString(), "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), "UTF-8") + "&version=1.0");
            } else if (r.s("pay_type").equals("2")) {
                JsonObject p = new JsonObject();
                p.addProperty("appid", str(pay, "wx_appid"));
                p.addProperty("partnerid", str(pay, "wx_partnerid"));
                p.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                p.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                p.addProperty("signMd5", str(pay, "wx_key"));
                d.add("pay_data", p);
            } else {
                throw new Fail("请选择支付方式");
            }
            return d;
        });
        member.put("app/order/order_shouhuo", r -> move(userOrder(r, 3), 4, r, "已确认收货"));
        member.put("app/order/order_wancheng", r -> move(userOrder(r, 4), 5, r, "订单已完成"));
        member.put("app/order/order_pingjia", r -> {
            JsonObject o = userOrder(r, 5);
            if (o.get("is_pingjia").getAsInt() == 1) throw new Fail("订单已评价");
            JsonObject p = new JsonObject();
            p.addProperty("content", r.need("content", "请填写评价"));
            for (String k : new String[]{"xiangfu_star", "wuliu_star", "fuwu_star", "auto_star"}) {
                try {
                    float star = Float.parseFloat(r.s(k));
                    if (star < 0 || star > 5) throw new NumberFormatException();
                } catch (NumberFormatException e) {
                    throw new Fail("评分有误");
                }
                p.addProperty(k, r.s(k));
            }
            p.add("pic_pingjia", urls(r.s("pic_json")));
            o.add("pingjia_info", p);
            o.addProperty("is_pingjia", 1);
            r.msg = "评价成功";
            return null;
        });

        // ---- wallet (constructor)
        member.put("app/tixian/creat_tixian", r -> {
            if (isUser(r.me)) throw new Fail("仅施工方可提现");
            double price;
            try {
                price = Double.parseDouble(r.s("price"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的提现金额");
            }
            double balance = r.me.get("money").getAsDouble();
            if (price <= 0) throw new Fail("请输入正确的提现金额");
            if (price > balance) throw new Fail("余额不足");
            JsonObject w = new JsonObject();
            w.addProperty("member_id", str(r.me, "id"));
            w.addProperty("price", r.s("price"));
            w.addProperty("name", r.need("name", "请输入姓名"));
            w.addProperty("phone", r.need("phone", "请输入手机号"));
            w.addProperty("card_no", r.need("card_no", "请输入银行卡号"));
            w.addProperty("card_name", r.need("card_name", "请输入开户银行"));
            w.addProperty("tixian_desc", r.s("tixian_desc"));
            w.addProperty("status", -1);
            w.addProperty("add_date", now());
            withdrawals.add(0, w);
            r.me.addProperty("money", Math.round((balance - price) * 100) / 100.0);
            r.msg = "提现申请已提交，等待审核";
            return null;
        });
        member.put("app/tixian/tixian_list", r -> {
            String state = r.s("state");
            return page(r, views(filter(withdrawals, w -> str(w, "member_id").equals(str(r.me, "id"))
                    && (state.isEmpty() || state.equals("0") || str(w, "status").equals(state))), "price", "status", "add_date"));
        });
    }

    // ------------------------------------------------------------------ rules

    private JsonObject login(JsonObject m) {
        m.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return userView(m);
    }

    private static JsonObject userView(JsonObject m) {
        return pick(m, "id", "token", "type", "nick_name", "sex", "mobile", "head_pic", "city", "address", "money");
    }

    private JsonObject account(String mobile, String type) {
        return find(members, m -> str(m, "mobile").equals(mobile) && str(m, "type").equals(type));
    }

    private static String mobile(Req r) {
        if (!r.s("mobile").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return r.s("mobile");
    }

    private static String password(Req r) {
        if (r.s("pwd").length() < 6) throw new Fail("密码长度不能少于6位");
        return r.s("pwd");
    }

    /** Uses up the code sent to mobile for codeType if it matches and was issued for that account type. */
    private void useCode(String mobile, String codeType, String code, String type) {
        JsonObject c = smsCodes.get(mobile + "|" + codeType);
        if (c == null || code.isEmpty() || !str(c, "code").equals(code) || !str(c, "type").equals(type)) throw new Fail("验证码错误");
        smsCodes.remove(mobile + "|" + codeType);
    }

    private JsonObject auth(Req r) {
        JsonObject m = member(r.s("member_id"));
        if (m == null || !m.has("token") || str(m, "token").isEmpty() || !str(m, "token").equals(r.s("token"))) {
            throw new Fail("登录已失效，请重新登录");
        }
        return m;
    }

    private static boolean isUser(JsonObject m) {
        return str(m, "type").equals("1");
    }

    private static boolean visible(JsonObject me, JsonObject o) {
        if (isUser(me)) return str(o, "member_id").equals(str(me, "id"));
        return str(o, "constructor_id").equals(str(me, "id")) || str(o, "constructor_id").isEmpty() && status(o) == 1;
    }

    private JsonObject order(Req r) {
        JsonObject o = order(r.s("order_id"));
        if (o == null || !visible(r.me, o)) throw new Fail("订单不存在");
        return o;
    }

    private JsonObject userOrder(Req r, int... from) {
        if (!isUser(r.me)) throw new Fail("无权操作该订单");
        return inStatus(order(r), from);
    }

    private JsonObject constructorOrder(Req r, int from) {
        if (isUser(r.me)) throw new Fail("无权操作该订单");
        return inStatus(order(r), from);
    }

    private static JsonObject inStatus(JsonObject o, int... from) {
        for (int s : from) if (status(o) == s) return o;
        throw new Fail("订单状态已变更，请刷新");
    }

    private static Object move(JsonObject o, int to, Req r, String msg) {
        o.addProperty("status", to);
        r.msg = msg;
        return null;
    }

    private static int status(JsonObject o) {
        return o.get("status").getAsInt();
    }

    /** The live catalogue record (name, price …) by cailiao_id, or null (also for tests). */
    public synchronized JsonObject material(String id) {
        return find(cailiao, m -> str(m, "cailiao_id").equals(id));
    }

    /** A JSON array of URL strings as the app sends it (pic_json, weixiu_json); blank means none. */
    private static JsonArray urls(String json) {
        if (json.isEmpty()) return new JsonArray();
        try {
            JsonArray a = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement e : a) e.getAsString();
            return a;
        } catch (RuntimeException e) {
            throw new Fail("图片数据有误");
        }
    }

    // ------------------------------------------------------------------ files

    /** "data:image/png;base64,…" or bare base64 → stored file → its URL. */
    private String storeBase64(String data) throws IOException {
        String ext = "png";
        if (data.startsWith("data:")) {
            ext = data.substring(data.indexOf('/') + 1, data.indexOf(';')).replace("jpeg", "jpg");
            data = data.substring(data.indexOf(',') + 1);
        }
        try {
            return store(Base64.getMimeDecoder().decode(data), ext);
        } catch (IllegalArgumentException e) {
            throw new Fail("图片数据有误");
        }
    }

    private String store(byte[] bytes, String ext) throws IOException {
        String name = UUID.randomUUID().toString().replace("-", "") + "." + ext.toLowerCase().replaceAll("[^a-z0-9]", "");
        Files.write(uploadDir.resolve(name), bytes);
        return base + "files/" + name;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = uploadDir.resolve(name);
        if (name.contains("/") || name.contains("..")) file = null;
        else if (!Files.exists(file) && name.matches("seed_[a-z0-9_]+\\.png")) drawSeedPicture(file, name);
        else if (!Files.exists(file) && name.equals("fsy.apk")) Files.write(file, "fsy.apk stand-in".getBytes(StandardCharsets.UTF_8));
        if (file == null || !Files.exists(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        send(ex, 200, ext.equals("png") ? "image/png" : ext.matches("jpe?g") ? "image/jpeg" : "application/octet-stream", Files.readAllBytes(file));
    }

    /** Seed pictures are plain tiles, each in its own colour. */
    private static void drawSeedPicture(Path file, String name) throws IOException {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ImageIO.write(img, "png", file.toFile());
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            Api open = this.open.get(path), member = this.member.get(path);
            if (open == null && member == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = parse(ex);
            JsonObject env = new JsonObject();
            synchronized (this) {
                try {
                    if (member != null) r.me = auth(r);
                    Object data = (member != null ? member : open).call(r);
                    env.addProperty("code", 1);
                    env.addProperty("msg", r.msg);
                    if (data != null) env.add("data", GSON.toJsonTree(data));
                } catch (Fail e) {
                    env.addProperty("code", 0);
                    env.addProperty("msg", e.getMessage());
                }
            }
            System.out.println("[backend] /" + path + " -> " + env.get("code") + " " + env.get("msg").getAsString());
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query string, url-encoded form or multipart/form-data (fields into f, files into files). */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.f);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = header(head, "name"), file = header(head, "filename");
                if (file != null) r.files.add(new String[]{file, content});
                else if (name != null) r.f.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.f);
        }
        return r;
    }

    private static String header(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void form(String s, Map<String, String> f) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** seed.json from the class path, else stubs/backend/seed.json under the working directory or above the classes. */
    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path dir = Paths.get("").toAbsolutePath();
        try {
            Path classes = Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (!Files.exists(dir.resolve("stubs/backend/seed.json"))) dir = classes;
        } catch (Exception ignored) {
            // no code source: keep the working directory
        }
        for (Path d = dir; d != null; d = d.getParent()) {
            Path seed = d.resolve("stubs/backend/seed.json");
            if (Files.exists(seed)) return new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        }
        throw new IOException("stubs/backend/seed.json not found");
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private static void fill(JsonObject o, String key, String value) {
        if (!o.has(key)) o.addProperty(key, value);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static List<JsonObject> views(List<JsonObject> src, String... keys) {
        return src.stream().map(o -> pick(o, keys)).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("add_time").getAsLong()).reversed());
        return list;
    }

    /** Page p (from 1) of num items (default 20). */
    private static List<JsonObject> page(Req r, List<JsonObject> all) {
        int num = r.i("num", 20), from = (r.i("p", 1) - 1) * num;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + num)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
