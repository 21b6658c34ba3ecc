// Stand-in of the app's backend server: meal-ticket QR verification, refund audits, temporary meal codes and corner marks.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.talnelin.standin.State.*;
import static com.talnelin.standin.StandInServer.state;

/**
 * Refunds: 0 待审核, 1 退款中, 2 退款成功, 4 已拒绝. Temporary meal codes: 1 待审核, 3 已通过, 5 已拒绝,
 * 7 已过期, 9 已禁用, 11 转正员工, 13 已撤销.
 */
final class MealTicketHandlers {
    private static final String CODE = "canteenBase/custom/outRespondent/";

    private MealTicketHandlers() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("canteenMealTicket/canteen/meal/shop/audit/count", r -> {
            expire();
            long codes = list(state.mealCodes).stream().filter(c -> n(c, "auditStatus") == 1).count();
            long refunds = list(state.refunds).stream().filter(f -> n(f, "refundStatus") == 0
                    && s(f, "canteenId").equals(r.u("canteenId"))).count();
            return o("outRespondentCount", codes, "refundCount", refunds);
        });
        routes.put("canteenMealTicket/canteen/meal/h5/meal/useQrCode", MealTicketHandlers::useQrCode);
        routes.put("canteenMealTicket/canteen/meal/h5/ticket/verification/queryPage", MealTicketHandlers::verificationPage);
        routes.put("canteenMealTicket/canteen/meal/shop/ticket/refund/queryPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : list(state.refunds)) if (s(f, "canteenId").equals(r.u("canteenId"))) rows.add(f.deepCopy());
            Collections.reverse(rows);
            return page(rows, r);
        });
        routes.put("canteenMealTicket/canteen/meal/shop/ticket/refund/audit", MealTicketHandlers::auditRefund);
        routes.put("canteenBase/custom/canteen/meal/time/queryValid", r -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < MEAL_NAMES.length; i++) out.add(o("mealType", i, "mealName", MEAL_NAMES[i]));
            return out;
        });
        routes.put(CODE + "selectByPage4Audit", MealTicketHandlers::mealCodePage);
        routes.put(CODE + "auditPass", r -> {
            JsonObject c = mealCode(r, 1, "该申请已审核");
            setLimit(c, r);
            put(c, "auditStatus", 3, "outMealQrCode", "OUT" + s(c, "id") + newId("-"), "auditTime", now(),
                    "auditUserId", r.u("userId"), "auditUserName", r.u("nickName"));
            c.addProperty("mealCodeContent", s(c, "outMealQrCode"));
            return null;
        });
        routes.put(CODE + "updateMealEffectiveTime", r -> {
            JsonObject c = mealCode(r, -1, null);
            if (n(c, "auditStatus") != 3 && n(c, "auditStatus") != 7) throw new Refused(1, "当前状态不可修改有效期");
            setLimit(c, r);
            c.addProperty("auditStatus", s(c, "mealEffectiveTime").compareTo(now()) > 0 ? 3 : 7);
            return null;
        });
        routes.put(CODE + "auditRefuse", r -> {
            put(mealCode(r, 1, "该申请已审核"), "auditStatus", 5, "auditRejectReason", r.s("auditRejectReason"),
                    "auditTime", now(), "auditUserId", r.u("userId"), "auditUserName", r.u("nickName"));
            return null;
        });
        routes.put(CODE + "revoke", r -> {
            JsonObject c = mealCode(r, -1, null);
            if (n(c, "auditStatus") == 11 || n(c, "auditStatus") == 13) throw new Refused(1, "当前状态不可撤销");
            c.addProperty("auditStatus", 13);
            return null;
        });
        routes.put(CODE + "auditDisable", r -> {
            mealCode(r, 3, "只能禁用已通过的就餐码").addProperty("auditStatus", 9);
            return null;
        });
        routes.put(CODE + "auditEnable", r -> {
            JsonObject c = mealCode(r, 9, "只能启用已禁用的就餐码");
            c.addProperty("auditStatus", s(c, "mealEffectiveTime").compareTo(now()) > 0 ? 3 : 7);
            return null;
        });
    }

    /** T1: a valid unused ticket of this canteen is used and recorded; otherwise status 1 with the reason. */
    private static Object useQrCode(Req r) {
        String code = r.s("qrCode").replaceAll("[\\r\\n\\t]", "");
        JsonObject t = find(state.tickets, "qrCode", code);
        if (t == null) return o("status", 1, "message", "无效的餐券二维码");
        if (!s(t, "canteenId").equals(r.canteenId())) return o("status", 1, "message", "该餐券不属于本食堂");
        if (t.get("used").getAsBoolean()) return o("status", 1, "message", "该餐券已核销 " + s(t, "usedTime"));
        put(t, "used", true, "usedTime", now());
        state.verifications.add(state.verification(t, today(), r.u("mobile")));
        return o("status", 0, "message", "核销成功 " + s(t, "userName") + " " + MEAL_NAMES[n(t, "ticketType")]);
    }

    private static Object verificationPage(Req r) {
        String date = r.has("mealDateScope") ? r.s("mealDateScope") : today();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : list(state.verifications)) {
            if (!s(v, "canteenId").equals(r.canteenId()) || !s(v, "mealDateScope").equals(date)) continue;
            if (r.has("verificationType") && !s(v, "verificationType").equals(r.s("verificationType"))) continue;
            if (r.has("ticketType") && !"-1".equals(r.s("ticketType")) && !s(v, "mealType").equals(r.s("ticketType"))) continue;
            rows.add(v.deepCopy());
        }
        Collections.reverse(rows);
        return page(rows, r);
    }

    private static Object auditRefund(Req r) {
        JsonObject f = need(state.refunds, "id", r.s("id"), "退款申请不存在");
        if (n(f, "refundStatus") != 0) throw new Refused(1, "该退款申请已处理");
        int to = r.i("refundStatus", -1);
        if (to != 1 && to != 4) throw new Refused(1, "审核结果不正确");
        put(f, "refundStatus", to, "remark", r.s("remark"));
        return null;
    }

    /** Approved codes whose effective time has passed become 7 (expired). */
    private static void expire() {
        for (JsonObject c : list(state.mealCodes)) {
            if (n(c, "auditStatus") == 3 && !s(c, "mealEffectiveTime").isEmpty() && s(c, "mealEffectiveTime").compareTo(now()) < 0) {
                c.addProperty("auditStatus", 7);
            }
        }
    }

    /** The code named by id, which must be in the given status (-1: any). */
    private static JsonObject mealCode(Req r, int status, String refused) {
        expire();
        JsonObject c = need(state.mealCodes, "id", r.s("id"), "就餐码申请不存在");
        if (status >= 0 && n(c, "auditStatus") != status) throw new Refused(1, refused);
        put(c, "updateTime", now(), "updateUser", r.u("userId"));
        return c;
    }

    private static void setLimit(JsonObject c, Req r) {
        String time = r.need("mealEffectiveTime", "请选择有效期");
        String limit = r.need("mealTypeLimit", "请选择就餐餐别");
        if (!limit.matches("[0-3](,[0-3])*")) throw new Refused(1, "餐别不正确");
        put(c, "mealEffectiveTime", time, "mealTypeLimit", limit);
    }

    private static Object mealCodePage(Req r) {
        expire();
        String key = r.s("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : list(state.mealCodes)) {
            if (!key.isEmpty() && !(s(c, "respondentName").contains(key) || s(c, "respondentMobile").contains(key)
                    || s(c, "respondentCompany").contains(key))) continue;
            List<String> names = new ArrayList<>();
            for (String t : s(c, "mealTypeLimit").split(",")) if (!t.isBlank()) names.add(MEAL_NAMES[Integer.parseInt(t.trim())]);
            rows.add(put(c.deepCopy(), "mealTypeLimitStr", String.join("、", names)));
        }
        Collections.reverse(rows);
        return page(rows, r);
    }
}
