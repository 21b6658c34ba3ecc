// Stand-in of the app's backend server: reconciliation bills, their orders and the e-mail exports.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.talnelin.standin.State.*;
import static com.talnelin.standin.StandInServer.state;

/** Bills (statementState 0 未结算, 1 部分结算, 2 已结算) whose sub-orders open as order details. */
final class BillHandlers {
    private static final String MAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private BillHandlers() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("finance/customerReconciliationBill/queryAppPage", BillHandlers::billPage);
        routes.put("finance/customerReconciliationBill/exportBilltoEmail", r -> {
            JsonObject bill = need(state.bills, "id", r.s("id"), "账单不存在");
            return mail(r.s("toMail"), "bill", s(bill, "id"));
        });
        routes.put("order/order/detail", r -> orderDetail(order(r.s("orderId"))));
        routes.put("order/order/supplierBillOrderExport", r -> {
            JsonObject order = order(r.s("orderId"));
            mail(r.s("email"), "order", s(order, "orderId"));
            order.addProperty("emailAddress", r.s("email"));
            return null;
        });
        routes.put("finance/tSupplierReconciliationStatementBill/queryBillSum", r -> {
            long payable = 0, paid = 0;
            for (JsonObject b : bills(r)) {
                payable += total(b);
                paid += paid(b);
            }
            return o("showPayAmount", yuan(paid), "showPayableAmount", yuan(payable), "diffPayAmountShow", yuan(payable - paid));
        });
    }

    private static JsonObject order(String id) {
        return need(state.orders, "orderId", id, "订单不存在");
    }

    private static Object mail(String to, String what, String id) {
        if (!to.matches(MAIL)) throw new Refused(1, "请输入正确的邮箱地址");
        state.mails.add(o("to", to, "what", what, "id", id, "time", now()));
        return null;
    }

    private static long orderAmount(JsonObject order) {
        long sum = 0;
        for (JsonObject i : list(order.getAsJsonArray("items"))) sum += (long) n(state.sku(s(i, "skuId")), "price") * n(i, "count");
        return sum;
    }

    private static long total(JsonObject bill) {
        long sum = 0;
        for (JsonElement id : bill.getAsJsonArray("subOrders")) sum += orderAmount(order(id.getAsString()));
        return sum;
    }

    private static long paid(JsonObject bill) {
        int st = n(bill, "statementState");
        return st == 0 ? 0 : st == 1 ? total(bill) / 2 : total(bill);
    }

    /**
     * The user's bills within startTime..endTime (yyyy-MM-dd, either may be absent) by dateType:
     * "1" receiving time (first order's delivery date), otherwise order time.
     */
    private static List<JsonObject> bills(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list(state.bills)) {
            if (!s(b, "customerId").equals(r.u("orgId"))) continue;
            String date = "1".equals(r.s("dateType"))
                    ? s(order(b.getAsJsonArray("subOrders").get(0).getAsString()), "deliveryDate") : s(b, "orderTime");
            date = date.substring(0, Math.min(10, date.length()));
            if (!r.s("startTime").isEmpty() && date.compareTo(r.s("startTime")) < 0) continue;
            if (!r.s("endTime").isEmpty() && date.compareTo(r.s("endTime")) > 0) continue;
            out.add(b);
        }
        return out;
    }

    private static Object billPage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : bills(r)) {
            JsonArray subs = new JsonArray();
            int skuNum = 0;
            String first = "";
            for (JsonElement id : b.getAsJsonArray("subOrders")) {
                JsonObject order = order(id.getAsString());
                if (first.isEmpty()) first = s(order, "deliveryDate");
                skuNum += order.getAsJsonArray("items").size();
                String amount = yuan(orderAmount(order));
                subs.add(o("id", s(order, "orderId"), "billId", s(b, "id"), "billOrder", "ZD" + s(b, "id"),
                        "subOrder", s(order, "orderId"), "expectDeliveryTime", s(order, "deliveryDate"),
                        "signAmount", amount, "reconAmount", amount));
            }
            int st = n(b, "statementState");
            String total = yuan(total(b));
            rows.add(o("id", s(b, "id"), "billName", s(b, "billName"), "supplierName", s(b, "supplierName"),
                    "reconStatus", n(b, "reconStatus"), "reconciliationState", n(b, "reconciliationState"),
                    "statementState", st, "statementStateStr", st == 0 ? "未结算" : st == 1 ? "部分结算" : "已结算",
                    "billAmount", total, "orderNum", subs.size(), "billOrder", "ZD" + s(b, "id"),
                    "subOrder", subs.size() > 0 ? s(subs.get(0).getAsJsonObject(), "subOrder") : "",
                    "skuNum", String.valueOf(skuNum), "showPayAmount", yuan(paid(b)), "showPayableAmount", total,
                    "showReconciliationAmount", total, "showSupplyAmount", total, "orderTime", s(b, "orderTime"),
                    "expectDeliveryTime", first, "signTime", first + " 10:00:00", "updateTime", s(b, "orderTime"),
                    "billOrderVoList", subs));
        }
        return page(rows, r);
    }

    private static JsonObject orderDetail(JsonObject order) {
        JsonArray items = new JsonArray(), pictures = new JsonArray();
        int status = n(order, "orderStatus");
        for (JsonObject i : list(order.getAsJsonArray("items"))) {
            JsonObject sku = state.sku(s(i, "skuId"));
            int price = n(sku, "price"), count = n(i, "count");
            String amount = yuan((long) price * count), c = String.valueOf(count);
            pictures.add(s(sku, "mainPicture"));
            items.add(o("id", newId(""), "mainPicture", s(sku, "mainPicture"), "orderStatus", status,
                    "skuName", s(sku, "skuName"), "skuCode", s(sku, "skuCode"), "specName", s(sku, "specName"),
                    "specValue", s(sku, "specValue"), "spuName", s(sku, "goodsName"), "spuCode", s(sku, "spuCode"),
                    "supplyPrice", price, "supplyPriceStr", yuan(price), "salePriceStr", yuan(price), "auditPrice", price,
                    "auditPriceStr", yuan(price), "signPriceStr", yuan(price), "customerReconciliationPriceStr", yuan(price),
                    "supplyCount", c, "saleCount", c, "signCount", c, "customerReconciliationCount", c, "auditCount", count,
                    "diffAmount", 0, "supplyAmount", amount, "signAmountStr", amount, "customerReconciliationAmountStr", amount));
        }
        long total = orderAmount(order);
        JsonObject info = o("id", s(order, "orderId"), "deliveryDate", s(order, "deliveryDate"), "deliveryTimeScope", "08:00-10:00",
                "distributionTimeStart", s(order, "deliveryDate") + " 08:00:00", "distributionTimeEnd", s(order, "deliveryDate") + " 10:00:00",
                "deliverStatus", n(order, "deliverStatus"), "remark", s(order, "remark"), "createTime", s(order, "createTime"),
                "orderStatus", status, "supplierAmount", total, "supplierAmountStr", yuan(total),
                "customerReconciliationAmountStr", yuan(total), "signedAmountStr", yuan(total), "supplierSignAmount", total,
                "supplierAuditAmount", total, "supplierAuditAmountStr", yuan(total), "supplierDifference", 0,
                "supplierDifferenceStr", "0.00");
        JsonObject delivery = o("id", newId(""), "orderId", s(order, "orderId"), "parentOrderId", s(order, "orderId"),
                "customerId", 1001, "customerName", "阳光学校", "receiveName", "管理员", "phone", "13800000000",
                "provinceCode", "440000", "provinceName", "广东省", "cityCode", "440300", "cityName", "深圳市",
                "areaCode", "440305", "areaName", "南山区", "proviceCityName", "广东省深圳市南山区", "detailAddress", "南山大道1号",
                "createTime", s(order, "createTime"), "updateTime", s(order, "createTime"), "createUser", 1, "updateUser", "1");
        return o("orderId", s(order, "orderId"), "mainPictures", pictures, "orderItems", items, "orderInfo", info,
                "orderDelivery", delivery, "emailAddress", s(order, "emailAddress"));
    }
}
