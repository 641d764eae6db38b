/*
 * Stand-in for the app's backend servers, which cannot be had here: the core endpoints, answered
 * from the store with the fields the callers' beans read. Start chain (SplashActivity GET_AD_INFO),
 * main shell (MainActivity1 / Main1ViewModel: SOFT_UPDATE, SELECT_SECURITY, SAVE_SECURITY, AD guide,
 * PUSH_GET_ALIAS, CHECK_ORDER, UP_ID), home page (HomeFragmentModel), account (log in by password or
 * SMS code, register, send code with its picture code, user info, phone-bid number, banks for card
 * verification, password, phone, WeChat binding, log off, profile fields and region), errata notice
 * confirmations, and the hosts that only serve pictures or take analytics.
 * The old epai_frontend/memberios endpoints answer {"status":1|0|-1,"msg":..} as their callers test.
 */
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Router.*;

/**
 * Registers every core endpoint on the Router, each keyed by a host constant and a path, exact or
 * by prefix. Analytics hosts get an empty 200, and the picture and download hosts get Reply.png()
 * for any path. Each handler reads the request's parameters, headers or JSON body through Call. It
 * then reads and changes rows in the shared Store tables, such as members, orders, ads, sessions
 * and regions. Logging in opens a session with store.login, and later calls find the member
 * through the loginUUID parameter or the authuid header. Replies come in several envelopes:
 * {status, msg} from old(), {result, msg} from the profile pages, and Reply.ok, Reply.status and
 * Reply.mall from the newer endpoints.
 */
public final class CoreRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.host(IMG, call -> Reply.png());
        r.host(DOWNLOAD, call -> Reply.png());
        r.host(CLKLOG, call -> Reply.text(200, ""));
        r.host(STAT, call -> Reply.text(200, ""));
        r.host(CRM, call -> Reply.text(200, ""));

        // start chain and main shell
        r.on(WX, "epai_frontend/advertAndroid.do", this::splashAd);
        r.on(WWW, "other/getVersion", this::version);
        r.member(WX, "epai_api/Index/getAgreeClause", call -> {
            JSONObject data = new JSONObject();
            data.put("isAgree", call.member().getBooleanValue("agreeClause") ? 1 : 2);
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Index/saveAgreeClause", call -> {
            call.member().put("agreeClause", true);
            return Reply.ok(null);
        });
        r.prefix(WX, "epai_api/Index/ad/", call -> Reply.ok(ads(call, call.path.substring("epai_api/Index/ad/".length()))));
        r.member(WX, "epai_api/PayRouting/getDeviceSet", call -> {
            JSONObject data = new JSONObject();
            data.put("deviceAlias", call.member().getString("deviceAlias"));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Order/enabledOrder", this::checkOrder);
        r.on(WX, "epai_api/AuctionResult/deviceAdd", call -> Reply.ok(null));

        // home page
        r.on(WX, "epai_api/homeRecommend/setModelNameSearch", call -> Reply.ok(first(call, "homeConfig")));
        r.member(WX, "epai_api/PayRouting/orderStateNum", this::orderCounts);
        r.on(WX, "epai_api/Index/batchGetAdvert", call -> {
            JSONObject data = new JSONObject(true);
            for (String id : call.param("htmlIds", "").split(",")) {
                data.put(id, ads(call, id));
            }
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/news/List", this::news);
        r.on(WX, "epai_api/Index/news", call -> {
            List<JSONObject> notices = call.store().where("notices", "displayChannel", call.param("displayChannel", "16"));
            return Reply.ok(notices.isEmpty() ? new JSONObject() : notices.get(notices.size() - 1));
        });
        r.on(WX, "epai_api/homeRecommend/transformersList", call -> Reply.ok(call.store().where("menus", "channel", call.param("channel", "16"))));
        r.on(WX, "epai_api/homeRecommend/liveAuctionList", call -> Reply.ok(call.store().where("sessions", "liveStatus", "1")));
        r.on(WX, "epai_api/homeRecommend/buyDirectList", call -> Reply.ok(call.store().where("buyDirect", "channel", call.param("channel", "16"))));
        r.on(WX, "epai_api/homeRecommend/limitAuctionList", this::limitSessions);
        r.on(WX, "epai_api/homeRecommend/dynamicAuctionData", this::aucrs);
        r.on(WX, "epai_api/homeRecommend/hotItemAdvertsList", this::hotItems);
        r.on(WX, "epai_api/index/auction/guide", call -> {
            JSONArray guides = call.store().table("guides");
            JSONObject data = new JSONObject();
            data.put("list", Store.page(guides, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
            data.put("total", guides.size());
            return Reply.ok(data);
        });

        // account
        r.on(WX, "epai_frontend/memberios/loginSendSmsIOS.do", this::sendCode);
        r.on(WX, "epai_frontend/memberios/sendMobileVerifyCodeIOS.do", this::sendCode);
        r.on(WX, "epai_frontend/memberios/registerSendSmsIOS.do", call -> {
            if (call.store().find("members", "memberMobile", mobile(call)) != null) {
                return Reply.json(old(0, "该手机号已注册"));
            }
            return sendCode(call);
        });
        r.on(WX, "epai_frontend/memberios/loginNameLoginIOS.do", call -> {
            String name = call.param("loginName", mobile(call));
            JSONObject m = call.store().find("members", "memberLoginName", name);
            if (m == null) {
                m = call.store().find("members", "memberMobile", name);
            }
            if (m == null || !m.getString("memberLoginPw").equals(call.param("password"))) {
                return Reply.json(old(0, "用户名或密码错误"));
            }
            return loggedIn(call, m);
        });
        r.on(WX, "epai_frontend/memberios/verifyCodeLoginIOS.do", call -> {
            String mobile = mobile(call);
            if (!call.store().useCode(mobile, code(call))) {
                return Reply.json(old(0, "验证码错误"));
            }
            JSONObject m = call.store().find("members", "memberMobile", mobile);
            return loggedIn(call, m != null ? m : newMember(call, mobile, ""));
        });
        r.on(WX, "epai_frontend/memberios/mobileAndPwdRegisterIOS.do", call -> {
            String mobile = mobile(call);
            if (call.store().find("members", "memberMobile", mobile) != null) {
                return Reply.json(old(0, "该手机号已注册"));
            }
            if (!call.store().useCode(mobile, code(call))) {
                return Reply.json(old(0, "验证码错误"));
            }
            return loggedIn(call, newMember(call, mobile, call.param("password", "")));
        });
        r.on(WX, "epai_frontend/memberios/myEpaiIOS.do", this::userInfo);
        r.on(WX, "epai_frontend/memberios/initValidationImgcodeIOS.do", this::imgCode);
        r.member(WX, "epai_api/Logistical/updateMobile", this::updateMobile);
        r.on(WX, "epai_api/YeePay/sinpayBankList", call -> Reply.ok(call.store().table("sinpayBanks")));

        // account security: forgotten and changed password, phone number, bound phone, log off
        r.on(WX, "epai_frontend/memberios/findPWDIOS.do", call -> call.store().find("members", "memberMobile", call.param("loginName")) == null
                ? Reply.json(old(0, "该手机号未注册")) : sendCode(call));
        r.on(WX, "epai_frontend/memberios/updatePWDIOS.do", call -> {
            JSONObject m = call.store().find("members", "memberMobile", mobile(call));
            if (m == null || !call.store().useCode(mobile(call), code(call))) {
                return Reply.json(old(0, "验证码错误"));
            }
            m.put("memberLoginPw", call.param("password"));
            return Reply.json(old(1, "密码修改成功"));
        });
        r.on(WX, "epai_frontend/memberios/updateMemberPWDIOS.do", call -> {
            JSONObject m = call.member();
            if (m == null) {
                return Reply.json(old(-1, "登录已失效，请重新登录"));
            }
            if (!m.getString("memberLoginPw").equals(call.param("oldPassword"))) {
                return Reply.json(old(0, "原密码错误"));
            }
            m.put("memberLoginPw", call.param("password"));
            return Reply.json(old(1, "密码修改成功"));
        });
        r.on(WX, "epai_frontend/member/updateMemberMobileIOS.do", call -> {
            JSONObject m = call.member(), o = new JSONObject(true);
            String mobile = mobile(call);
            String fault = m == null ? "登录已失效，请重新登录" : call.store().find("members", "memberMobile", mobile) != null ? "该手机号已注册"
                    : !call.store().useCode(mobile, call.param("verifiCode")) ? "验证码错误" : null;
            if (fault == null) {
                m.put("memberMobile", mobile);
            }
            o.put("result", fault == null ? "1" : "0");
            o.put("msg", fault == null ? "手机号修改成功" : fault);
            JSONArray list = new JSONArray();
            list.add(o);
            return Reply.json(list);
        });
        r.on(WX, "epai_member/member/bind/mobile", call -> {
            JSONObject m = call.store().find("members", "memberId", call.param("memberId")), o = new JSONObject(true);
            String mobile = mobile(call);
            String fault = m == null ? "会员不存在" : call.store().find("members", "memberMobile", mobile) != null ? "该手机号已注册"
                    : !call.store().useCode(mobile, call.param("verifiCode")) ? "验证码错误" : null;
            if (fault == null) {
                m.put("memberMobile", mobile);
                m.put("mobileBindingStatus", 1);
                o.put("baseMemberInfo", memberInfo(m));
            }
            o.put("result", fault == null ? "0000" : "0001");
            o.put("msg", fault == null ? "绑定成功" : fault);
            return Reply.json(o);
        });
        r.on(WX, "epai_api/Index/checkMmemberMobile", call -> {
            JSONObject data = new JSONObject();
            data.put("result", call.store().find("members", "memberMobile", call.param("memberMobile")) != null ? "0000" : "0001");
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/Index/weChatBindMobile", call -> {
            String mobile = mobile(call);
            if (!call.store().useCode(mobile, code(call))) {
                return Reply.status("201", "验证码错误", null);
            }
            JSONObject m = call.store().find("members", "memberMobile", mobile);
            m = m != null ? m : newMember(call, mobile, "");
            m.put("wechatUnionId", call.param("wechatUnionId"));
            m.put("wechatOpenId", call.param("wechatOpenId"));
            JSONObject data = new JSONObject(true);
            data.put("loginUUID", call.store().login(m));
            data.put("memberInfo", memberInfo(m));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/PayRouting/checkLogOff", call -> Reply.ok(logOffState(call)));
        r.member(WX, "epai_api/PayRouting/memberLogOff", call -> {
            JSONObject m = call.member();
            if (logOffState(call).getIntValue("canLogoff") != 1) {
                return Reply.status("201", "账号暂不能注销", null);
            }
            if (!call.store().useCode(m.getString("memberMobile"), call.param("verifiCode"))) {
                return Reply.status("201", "验证码错误", null);
            }
            call.store().remove("members", m);
            call.store().logout(call.param("loginUUID"));
            return Reply.ok(null);
        });

        // profile: head picture (upload token), nickname, gender, birthday, region, WeChat
        r.on(WX, "epai_api/PayRouting/getQiniuUploadToken", call -> {
            JSONObject data = new JSONObject();
            // in Qiniu's form, access key:sign:put policy, which the Qiniu SDK parses for the bucket
            String policy = "{\"scope\":\"epai\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // Qiniu's real upload token is the access key, then a URL-safe Base64 HMAC-SHA1
            // signature of the encoded policy made with the secret key, then the encoded policy.
            // Here the first two parts are a fixed word and a random hex string. Only the policy
            // part means anything: bucket epai, with a deadline one hour from now in epoch
            // seconds. Qiniu's own upload servers would refuse this token.
            data.put("token", "standin:" + java.util.UUID.randomUUID().toString().replace("-", "") + ":"
                    + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/PayRouting/setHeadImg", call -> {
            String img = call.param("imgUrl", "");
            img = img.startsWith("http") ? img : "https://" + IMG + "/" + img;
            call.member().put("headImg", img);
            JSONObject data = new JSONObject();
            data.put("imgUrl", img);
            return Reply.ok(data);
        });
        r.on(WX, "epai_frontend/updateNickNameIOS.do", call -> profile(call, "memberNickname", call.param("nickName")));
        r.on(WX, "epai_frontend/updateGenderIOS.do", call -> profile(call, "memberGender", call.param("gender")));
        r.member(WX, "epai_api/PayRouting/updBirth", call -> {
            call.member().put("memberBirth", call.param("birth"));
            return Reply.ok(null);
        });
        r.on(WX, "epai_frontend/memberpage/jsonGetAddress.do", call -> {
            JSONObject o = new JSONObject();
            o.put("countryList", call.store().table("regions"));
            return Reply.json(o);
        });
        r.on(WX, "epai_frontend/updateAddressIOS.do", call -> {
            for (Object c : call.store().table("regions")) {
                for (Object city : ((JSONObject) c).getJSONArray("cityList")) {
                    if (((JSONObject) city).getString("id").equals(call.param("cityId"))) {
                        JSONObject country = (JSONObject) c;
                        if (call.member() != null) {
                            call.member().put("memberCountry", country.get("id"));
                        }
                        return profile(call, "memberCity", ((JSONObject) city).get("id"));
                    }
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("result", "0");
            o.put("msg", "地区不存在");
            return Reply.json(o);
        });
        r.on(WX, "epai_frontend/getMemberAddressIOS.do", call -> {
            JSONObject m = call.member(), o = new JSONObject(true);
            o.put("result", m == null ? "0" : "1");
            o.put("address", m == null ? "" : address(call.store(), m));
            return Reply.json(o);
        });
        r.member(WX, "epai_api/PayRouting/bindWeChat", call -> {
            JSONObject other = call.store().find("members", "wechatUnionId", call.param("unionId"));
            if (other != null && other != call.member()) {
                return Reply.status("201", "该微信已绑定其他账号", null);
            }
            call.member().put("wechatUnionId", call.param("unionId"));
            call.member().put("wechatOpenId", call.param("openId"));
            call.member().put("wechatNickName", call.param("wechatNickName"));
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/PayRouting/unbindWeChat", call -> {
            call.member().remove("wechatUnionId");
            call.member().remove("wechatOpenId");
            call.member().remove("wechatNickName");
            return Reply.ok(null);
        });

        // identity verification: ID number and name, bank card (card BIN, SMS code), other documents (mall host)
        r.on(WX, "epai_frontend_api/client/auth/check/fast/name", call -> {
            JSONObject m = call.store().member(call.headers.getOrDefault("loginuuid", call.param("loginUUID")));
            if (m == null) {
                return Reply.notLoggedIn();
            }
            String fault = idFault(call.param("trueName"), call.param("idCardNumber"), call.param("memberIdcardType", "1"));
            return fault != null ? Reply.status("201", fault, null) : verified(m, call.param("trueName"), call.param("idCardNumber"));
        });
        r.on(WX, "epai_frontend_api/client/auth/fast/name/idCard", call -> Reply.status("201", "证件识别暂不可用，请手动填写", null));
        r.on(WX, "epai_api/YeePay/realNameCardBin", call -> {
            JSONObject bank = bankOf(call.store(), call.param("bankCardNo"));
            return bank == null ? Reply.status("201", "暂不支持该银行卡", null) : Reply.ok(bank);
        });
        r.member(WX, "epai_api/YeePay/checkName", call -> {
            String fault = idFault(call.param("trueName"), call.param("idCardNumber"), "1");
            fault = fault != null ? fault : bankOf(call.store(), call.param("cardNum")) == null ? "暂不支持该银行卡"
                    : !call.store().useCode(call.param("cardMobile"), code(call)) ? "验证码错误" : null;
            if (fault != null) {
                return Reply.status("201", fault, null);
            }
            call.member().put("memberBankcardStatus", 1);
            return verified(call.member(), call.param("trueName"), call.param("idCardNumber"));
        });
        for (String mall : new String[]{CB, BJCB}) {
            r.on(mall, "epai_api/Index/System/index", call -> {
                JSONObject request = call.json();
                if (request.getString("images") == null || request.getString("name") == null || request.getString("type") == null) {
                    return Reply.mall(201, "请完整填写证件信息", null);
                }
                request.put("state", "pending");
                call.store().insert("authRequests", null, request);
                return Reply.mall(null);
            });
        }

        // hidden test entry (InternalTestActivity): a session by its id, {} when there is none
        r.on(WX, "epai_api/SpecialplaceDetail/sessionInfo", call -> {
            JSONObject session = call.store().find("sessions", "sessionId", call.param("sessionId"));
            return Reply.ok(session != null ? session : new JSONObject());
        });

        // errata notices: confirmed or not by the member
        r.on(WX, "epai_api/Mistake/noticeCheckStatus", this::noticeStatus);
        r.member(WX, "epai_api/Mistake/noticeCheck", call -> {
            JSONObject check = new JSONObject(true);
            check.put("memberId", call.member().get("memberId"));
            check.put("misId", call.param("misId"));
            check.put("agreeTime", call.param("agreeTimeStr"));
            call.store().insert("noticeChecks", null, check);
            JSONObject data = new JSONObject(true);
            data.put("code", "0000");
            data.put("msg", "确认成功");
            return Reply.ok(data);
        });
    }

    /**
     * A picture code: {"result":"0000", base64Stream (data URI of a PNG showing the code), imgCodeId}.
     * The code is kept in the store; a send-code call naming imgCodeId must give it as randomString.
     */
    private Reply imgCode(Call call) {
        String id = java.util.UUID.randomUUID().toString().replace("-", "");
        String code = call.store().sendCode("img:" + id);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 120, 36);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 24));
        g.drawString(code, 14, 27);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        JSONObject o = new JSONObject(true);
        o.put("result", "0000");
        o.put("msg", "成功");
        o.put("base64Stream", "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        o.put("imgCodeId", id);
        return Reply.json(o);
    }

    /** UPDATEMOBILE: the number the house calls for the member's phone bid on lot catAucId. */
    private Reply updateMobile(Call call) {
        String mobile = call.param("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.status("201", "请输入正确的手机号", null);
        }
        for (JSONObject o : call.store().where("myOrders", "memberId", call.member().get("memberId"))) {
            Object lot = o.containsKey("catAucId") ? o.get("catAucId") : o.get("itemId");
            if (o.getIntValue("entrustType") == 1 && String.valueOf(lot).equals(call.param("catAucId"))) {
                o.put("mobilePhone", mobile);
                return Reply.ok(null);
            }
        }
        return Reply.status("201", "没有该拍品的电话委托", null);
    }

    /** Why name and ID number cannot be verified, or null: a resident ID (type 1) needs 18 characters and a good check digit. */
    private static String idFault(String name, String id, String type) {
        if (name == null || name.trim().isEmpty() || id == null || id.trim().isEmpty()) {
            return "请填写姓名和证件号码";
        }
        if (!"1".equals(type)) {
            return null;
        }
        if (!id.matches("\\d{17}[\\dXx]")) {
            return "身份证号码格式错误";
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17)) ? null : "身份证号码有误";
    }

    private static Reply verified(JSONObject m, String name, String id) {
        m.put("realName", true);
        m.put("memberName", name);
        m.put("memberIdcard", id);
        return Reply.status("200", "认证成功", null);
    }

    /** The bank of a card number by its BIN (table cardBins), with its name from sinpayBanks, or null. */
    static JSONObject bankOf(Store store, String cardNo) {
        for (Object o : store.table("cardBins")) {
            JSONObject bin = (JSONObject) o;
            if (cardNo != null && cardNo.replace(" ", "").startsWith(bin.getString("bin"))) {
                return store.find("sinpayBanks", "bankId", bin.get("bankId"));
            }
        }
        return null;
    }

    /** The old profile pages' answer {"result":"1"|"0", msg}: sets field of the logged-in member. */
    private static Reply profile(Call call, String field, Object value) {
        JSONObject m = call.member(), o = new JSONObject(true);
        if (m != null) {
            m.put(field, value);
        }
        o.put("result", m == null ? "0" : "1");
        o.put("msg", m == null ? "登录已失效，请重新登录" : "修改成功");
        return Reply.json(o);
    }

    /** "country city" of the member's region, "" when none is set. */
    private static String address(Store store, JSONObject m) {
        for (Object c : store.table("regions")) {
            JSONObject country = (JSONObject) c;
            for (Object city : country.getJSONArray("cityList")) {
                if (((JSONObject) city).getString("id").equals(m.getString("memberCity"))) {
                    return country.getString("name") + " " + ((JSONObject) city).getString("name");
                }
            }
        }
        return "";
    }

    /** CheckLogOffBean: what keeps the member from logging off (orders open, lots on their way, a balance). */
    private static JSONObject logOffState(Call call) {
        JSONObject m = call.member(), data = new JSONObject(true);
        int order = 0, logistical = 0;
        for (JSONObject o : call.store().where("myOrders", "memberId", m.get("memberId"))) {
            String state = o.getString("state");
            order |= "toBePaid".equals(state) || "balance".equals(state) || "commissioned".equals(state) ? 1 : 0;
            logistical |= "logistics".equals(state) ? 1 : 0;
        }
        int balance = new java.math.BigDecimal(m.getString("userBalance") == null ? "0" : m.getString("userBalance")).signum() != 0 ? 1 : 0;
        data.put("canLogoff", order + logistical + balance == 0 ? 1 : 0);
        data.put("hasOrder", order);
        data.put("hasLogistical", logistical);
        data.put("hasBalance", balance);
        return data;
    }

    /** CheckStatusBean: misId of the session's latest errata notice (0: none), checkStatus 1 when confirmed or none. */
    private Reply noticeStatus(Call call) {
        List<JSONObject> notices = call.store().where("mistakes", "sessionId", call.param("sessionId"));
        JSONObject data = new JSONObject(true);
        int misId = notices.isEmpty() ? 0 : notices.get(notices.size() - 1).getIntValue("misid");
        boolean checked = misId == 0;
        JSONObject m = call.member();
        for (JSONObject c : m == null ? new ArrayList<JSONObject>() : call.store().where("noticeChecks", "memberId", m.get("memberId"))) {
            checked |= String.valueOf(misId).equals(c.getString("misId"));
        }
        data.put("misId", misId);
        data.put("checkStatus", checked ? 1 : 0);
        return Reply.ok(data);
    }

    private Reply splashAd(Call call) {
        List<JSONObject> ads = ads(call, call.param("htmlId", ""));
        JSONObject o = new JSONObject(true);
        o.put("status", "200");
        o.put("message", "成功");
        o.put("data", ads);
        o.put("extendData", ads);
        return Reply.json(o);
    }

    private Reply version(Call call) {
        for (JSONObject v : call.store().where("versions", "version_type", call.param("version_type", "2"))) {
            if (v.getString("type").equals(call.param("type", "1"))) {
                JSONObject data = new JSONObject();
                data.put("data", v);
                return Reply.ok(data);
            }
        }
        return Reply.status("201", "没有版本信息", null);
    }

    private Reply checkOrder(Call call) {
        for (JSONObject o : call.store().where("orders", "orderNumber", call.param("orderNumber"))) {
            if (o.getString("memberId").equals(call.member().getString("memberId"))) {
                return Reply.ok(o);
            }
        }
        return Reply.status("201", "订单不存在", null);
    }

    /** Counts of the member's orders by state, as TrustListBean1 reads them. */
    private Reply orderCounts(Call call) {
        JSONObject data = new JSONObject(true);
        for (String state : new String[]{"toBePaid", "balance", "commissioned", "uncompetitive", "logistics", "done"}) {
            data.put(state + "Num", 0);
        }
        for (JSONObject o : call.store().where("orders", "memberId", call.member().get("memberId"))) {
            String key = o.getString("state") + "Num";
            data.put(key, data.getIntValue(key) + 1);
        }
        return Reply.ok(data);
    }

    private Reply news(Call call) {
        List<JSONObject> news = call.store().where("news", "newsType", call.param("newsType", "37"));
        return Reply.ok(paged(news, call.intParam("pageNum", 1), call.intParam("pageSize", 10), "news"));
    }

    /** Timed-auction sessions with their first four lots (HomeLimitAuctionBean: times as epoch millis in text). */
    private Reply limitSessions(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject s : call.store().where("limitSessions", "channel", call.param("channel", "16"))) {
            JSONObject session = s.clone();
            session.put("sessionStartTime", String.valueOf(AuctionRoutes.ms(s.get("sessionStartTime"))));
            session.put("sessionEndTime", String.valueOf(AuctionRoutes.ms(s.get("sessionEndTime"))));
            session.put("top4Items", Store.page(call.store().where("limitItems", "sessionId", s.get("sessionId")), 1, 4));
            list.add(session);
        }
        return Reply.ok(list);
    }

    /** The channel's featured lots; their rows read "<estimateDesc> <currency> <priceEsc>": the label, the currency, the figures (as the session rows). */
    private Reply hotItems(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject m : call.store().where("hotItemAdverts", "channel", call.param("channel", "16"))) {
            JSONObject mold = m.clone();
            JSONArray lots = new JSONArray();
            for (Object o : m.getJSONArray("itemAdvertList")) {
                JSONObject lot = ((JSONObject) o).clone();
                lot.put("estimateDesc", "估价");
                lot.put("priceEsc", AuctionRoutes.estimate(lot));
                lots.add(lot);
            }
            mold.put("itemAdvertList", lots);
            list.add(mold);
        }
        return Reply.ok(list);
    }

    /** One page of auction houses, each with its auctions and their sessions (HomeHotAuctionListBean), filtered as RecentFragment asks. */
    private Reply aucrs(Call call) {
        Store store = call.store();
        List<JSONObject> aucrs = new ArrayList<>();
        for (Object a : store.table("aucrs")) {
            JSONObject aucr = ((JSONObject) a).clone();
            JSONArray auctions = new JSONArray();
            for (JSONObject au : store.where("auctions", "aucrId", aucr.get("aucrId"))) {
                JSONObject auction = au.clone();
                auction.put("auctionStartTime", String.valueOf(AuctionRoutes.ms(au.get("auctionStartTime"))));
                auction.put("auctionEndDate", String.valueOf(AuctionRoutes.ms(au.get("auctionEndDate"))));
                List<JSONObject> sessions = new ArrayList<>();
                for (JSONObject s : store.where("sessions", "auctionId", au.get("auctionId"))) {
                    if (AuctionRoutes.chosen(call, s)) {
                        sessions.add(AuctionRoutes.session(store, s, call.member()));
                    }
                }
                auction.put("sessionBOList", sessions);
                if (!sessions.isEmpty()) {
                    auctions.add(auction);
                }
            }
            aucr.put("auctionBOList", auctions);
            JSONArray limits = new JSONArray();
            for (JSONObject l : store.where("limitSessions", "comId", aucr.get("aucrId"))) {
                JSONObject limit = l.clone();
                limit.put("sessionPic", l.getString("sessionPicPri"));
                limit.put("sessionStartTime", String.valueOf(AuctionRoutes.ms(l.get("sessionStartTime"))));
                limit.put("sessionEndTime", String.valueOf(AuctionRoutes.ms(l.get("sessionEndTime"))));
                limit.put("totalBidCnt", l.getString("bidCnt"));
                limits.add(limit);
            }
            aucr.put("limitSessionBOList", limits);
            if (!auctions.isEmpty()) {
                aucrs.add(aucr);
            }
        }
        JSONObject data = paged(aucrs, call.intParam("pageNumber", 1), call.intParam("pageSize", 10), "aucrBOList");
        data.put("totalCount", aucrs.size());
        data.put("otherTotalCount", 0);
        data.put("totalLimitSessionCount", store.table("limitSessions").size());
        return Reply.ok(data);
    }

    private Reply sendCode(Call call) {
        String mobile = mobile(call);
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Reply.json(old(0, "请输入正确的手机号"));
        }
        if (call.param("imgCodeId") != null && !call.store().useCode("img:" + call.param("imgCodeId"), call.param("randomString"))) {
            return Reply.json(old(0, "图形验证码错误"));
        }
        call.store().sendCode(mobile);
        return Reply.json(old(1, "验证码已发送"));
    }

    /** PersonCenterBean: status 1 = real-name verified, 0 = not, -1 = not logged in. */
    private Reply userInfo(Call call) {
        JSONObject m = call.member();
        if (m == null) {
            return Reply.json(old(-1, "登录已失效，请重新登录"));
        }
        List<JSONObject> orders = call.store().where("orders", "memberId", m.get("memberId"));
        int done = 0;
        for (JSONObject o : orders) {
            done += "done".equals(o.getString("state")) ? 1 : 0;
        }
        JSONObject o = old(m.getBooleanValue("realName") ? 1 : 0, "成功");
        o.put("memberInfo", memberInfo(m));
        o.put("headImg", m.getString("headImg"));
        o.put("starLeve", m.getIntValue("starLeve"));
        o.put("userBalance", m.getString("userBalance"));
        o.put("salesmenCode", m.getString("salesmenCode"));
        o.put("messageCount", m.getIntValue("messageCount"));
        o.put("trustCount", orders.size() - done);
        o.put("appMemTrustCount", orders.size() - done);
        o.put("dealItemCount", done);
        return Reply.json(o);
    }

    /** LoginBean: {status:1, msg, loginUUID, memberInfo}; the session is open in the store from now on. */
    private Reply loggedIn(Call call, JSONObject m) {
        JSONObject o = old(1, "登录成功");
        o.put("loginUUID", call.store().login(m));
        o.put("memberInfo", memberInfo(m));
        return Reply.json(o);
    }

    private JSONObject newMember(Call call, String mobile, String password) {
        JSONObject m = new JSONObject(true);
        m.put("memberMobile", mobile);
        m.put("memberLoginName", mobile);
        m.put("memberLoginPw", password);
        m.put("memberName", "");
        m.put("memberNickname", "用户" + mobile.substring(mobile.length() - 4));
        m.put("memberState", 1);
        m.put("mobileBindingStatus", 1);
        m.put("memberBankcardStatus", 0);
        m.put("realName", false);
        m.put("headImg", "");
        m.put("starLeve", 0);
        m.put("userBalance", "0.00");
        m.put("salesmenCode", "");
        m.put("agreeClause", false);
        m.put("messageCount", 0);
        call.store().insert("members", "memberId", m);
        m.put("bidderNo", 880000 + m.getLongValue("memberId") % 100000);
        m.put("deviceAlias", "epai_" + m.get("memberId"));
        return m;
    }

    private static JSONObject memberInfo(JSONObject m) {
        JSONObject info = m.clone();
        info.remove("memberLoginPw");
        return info;
    }

    private static JSONObject old(int status, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    private static String mobile(Call call) {
        return call.param("mobile", call.param("memberMobile", call.param("phone", call.param("loginName"))));
    }

    private static String code(Call call) {
        return call.param("verifyCode", call.param("code", call.param("smsCode")));
    }

    private static List<JSONObject> ads(Call call, String htmlId) {
        return call.store().where("ads", "htmlId", htmlId);
    }

    private static JSONObject first(Call call, String table) {
        JSONArray t = call.store().table(table);
        return t.isEmpty() ? null : t.getJSONObject(0);
    }

    private static JSONObject paged(List<JSONObject> list, int pageNum, int pageSize, String listName) {
        JSONObject data = new JSONObject(true);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("pages", (list.size() + pageSize - 1) / Math.max(1, pageSize));
        data.put("total", list.size());
        data.put(listName, Store.page(list, pageNum, pageSize));
        return data;
    }
}
