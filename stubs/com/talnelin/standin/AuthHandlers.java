// Stand-in of the app's backend server: login, captcha, SMS codes, password reset, app version and OSS tokens.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

import static com.talnelin.standin.State.*;
import static com.talnelin.standin.StandInServer.state;

/** Routes under auth/ and base/ that deal with accounts. */
final class AuthHandlers {
    private static final Random RANDOM = new Random();
    private static final String[][] ROLES = {
            {"quotationReview", "报价审核"}, {"finishQuotation", "确认报价"},
            {"tempDiningCodeReview", "临时就餐码审核"}, {"mealRefundReview", "退餐审核"}};

    private AuthHandlers() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("base/validate/createValidateCode", AuthHandlers::captcha);
        routes.put("auth/login/getMobileCode", AuthHandlers::smsCode);
        routes.put("auth/login/customToken", AuthHandlers::login);
        routes.put("auth/login/customTokenByMobile", AuthHandlers::loginBySms);
        routes.put("auth/login/checkMobileCode", AuthHandlers::checkSmsCode);
        routes.put("base/user/updatePasswordByMobile", AuthHandlers::resetPassword);
        routes.put("base/appVersion/getCurrentVersion", AuthHandlers::appVersion);
        routes.put("auth/aliyunOss/sts/token", AuthHandlers::ossToken);
        routes.put("base/validate/sendResEmailCode", r -> emailCode(r));
        routes.put("base/validate/sendRetrieveEmailCode", r -> emailCode(r));
    }

    /** Picture captcha: four digits, remembered per deviceId. */
    private static Object captcha(Req r) {
        String deviceId = UUID.randomUUID().toString().replace("-", "");
        String text = String.format("%04d", RANDOM.nextInt(10000));
        state.captchas.put(deviceId, text);
        return o("deviceId", deviceId, "img", Base64.getEncoder().encodeToString(Png.digits(text)));
    }

    /** Sends (remembers) a 6-digit SMS code once the captcha matches. */
    private static Object smsCode(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String expected = state.captchas.get(r.s("deviceId"));
        if (expected == null || !expected.equalsIgnoreCase(r.s("validCode"))) {
            throw new Refused(1, "图形验证码错误");
        }
        state.captchas.remove(r.s("deviceId"));
        need(state.users, "mobile", mobile, "该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        state.smsCodes.put(mobile, code);
        if (StandInServer.verbose) System.out.println("SMS code for " + mobile + ": " + code);
        return "";
    }

    private static Object login(Req r) {
        String name = r.need("username", "请输入账号");
        JsonObject user = find(state.users, "userName", name);
        if (user == null) user = find(state.users, "mobile", name);
        if (user == null || !s(user, "password").equals(r.s("password"))) throw new Refused(1, "账号或密码错误");
        return loginBean(user);
    }

    private static Object loginBySms(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        useSmsCode(mobile, r.s("code"));
        return loginBean(need(state.users, "mobile", mobile, "该手机号未注册"));
    }

    /** Checks the SMS code and answers a one-time token for the password reset. */
    private static Object checkSmsCode(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        useSmsCode(mobile, r.s("code"));
        String token = UUID.randomUUID().toString();
        state.resetTokens.put(token, mobile);
        return token;
    }

    private static Object resetPassword(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.equals(state.resetTokens.get(r.s("accessToken")))) throw new Refused(1, "验证已失效，请重新获取验证码");
        String password = r.need("password", "请输入新密码");
        if (!password.equals(r.s("confirmPassword"))) throw new Refused(1, "两次输入的密码不一致");
        need(state.users, "mobile", mobile, "该手机号未注册").addProperty("password", password);
        state.resetTokens.remove(r.s("accessToken"));
        return "";
    }

    private static void useSmsCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(state.smsCodes.get(mobile))) throw new Refused(1, "验证码错误或已过期");
        state.smsCodes.remove(mobile);
    }

    /** LoginBean: the business token, the user, all four roles and the canteen-side login. */
    private static JsonObject loginBean(JsonObject user) {
        String token = "A" + UUID.randomUUID().toString().replace("-", "");
        String canteenToken = "C" + UUID.randomUUID().toString().replace("-", "");
        state.sessions.put(token, new Session(user, false));
        state.sessions.put(canteenToken, new Session(user, true));
        JsonObject info = o("userId", s(user, "userId"), "nickName", s(user, "nickName"), "avatar", "",
                "userName", s(user, "userName"), "mobile", s(user, "mobile"), "customerId", s(user, "customerId"),
                "canteenId", s(user, "canteenId"), "canteenName", s(user, "canteenName"), "orgId", s(user, "orgId"),
                "orgCode", s(user, "orgCode"), "orgName", s(user, "orgName"), "orgTypeCode", "10003",
                "orgTypeName", "客户", "isManager", 1, "departmentId", s(user, "departmentId"),
                "userTypeCode", s(user, "userTypeCode"), "outCustomerType", "1");
        JsonArray roles = new JsonArray();
        for (int i = 0; i < ROLES.length; i++) {
            roles.add(o("checked", true, "display", true, "roleCode", ROLES[i][0], "roleDesc", ROLES[i][1],
                    "roleId", String.valueOf(i + 1), "roleName", ROLES[i][1]));
        }
        JsonObject canteen = o("access_token", canteenToken, "info_detail", info.deepCopy(), "role_list", roles.deepCopy());
        return o("access_token", token, "access_token_app", token, "imToken", "", "info_detail", info,
                "role_list", roles, "OrgInfo", o("baseAreaId", "440300"), "stLoginResult", canteen);
    }

    private static Object appVersion(Req r) {
        return o("versionNum", state.appVersion, "appVersion", "v" + String.join(".", String.valueOf(state.appVersion).split("")),
                "upgradeUrl", state.base + "/download/app-release.apk", "lastForce", state.appLastForce, "upgradeInfo", "修复已知问题");
    }

    /** STS credentials; endpoint and bucket point the OSS client at this server (path style). */
    private static Object ossToken(Req r) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expiration = iso.format(new Date(System.currentTimeMillis() + 3_600_000L));
        return o("accessKeyId", "STS.standin", "accessKeySecret", "standin-secret", "securityToken", newId("token"),
                "expiration", expiration, "requestId", newId("req"), "folder", "canyon",
                "endpoint", r.header("Host").isEmpty() ? state.base : "http://" + r.header("Host"), "bucket", BUCKET);
    }

    private static Object emailCode(Req r) {
        r.need("email", "请输入邮箱");
        return "";
    }
}
