// Stand-in of the app's backend server: customer quotations (inquiry sheets), their goods lines and SKU look-ups.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.talnelin.standin.State.*;
import static com.talnelin.standin.StandInServer.state;

/**
 * Quotations: 1 待报价, 2 已完成, 3 待确认, 4 待提交, 5 询价中, 6 审核中, 7 已驳回. Staging makes 4, submit 1,
 * revoke 4, confirm 5 -> 6, approve 6 -> 2, reject 6 -> 7.
 */
final class QuotationHandlers {
    static final String[] STATUS = {"", "待报价", "已完成", "待确认", "待提交", "询价中", "审核中", "已驳回", "待确认"};

    private QuotationHandlers() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("goods/capi/customer/quotation/customerQuotationPage", r -> page(r, false));
        routes.put("goods/customer/quotation/queryApprovingList", r -> page(r, true));
        routes.put("goods/customer/quotation/approvingCustomerSelect", QuotationHandlers::approvingCustomers);
        routes.put("goods/skuGood/query/querySkuCodeList", QuotationHandlers::skuCodes);
        routes.put("goods/capi/customer/quotation/query", r -> detail(quotation(r.has("id") ? r.s("id") : r.s("quotationId"))));
        routes.put("goods/capi/customer/quotation/confirm", r -> move(r, 5, 6, "当前报价单不可确认"));
        routes.put("goods/quotation/approve", QuotationHandlers::approve);
        routes.put("goods/capi/customer/quotation/reject", QuotationHandlers::reject);
        routes.put("goods/capi/customer/quotation/revoke", QuotationHandlers::revoke);
        routes.put("goods/capi/customer/quotation/del", QuotationHandlers::delete);
        routes.put("goods/capi/customer/quotation/emailCustomerQuotationExport", QuotationHandlers::export);
        routes.put("goods/category/querySupplyCategoryList", r -> state.categories.deepCopy());
        routes.put("goods/skuGood/query/queryGoodsBySkuIds", QuotationHandlers::goodsBySkuIds);
        routes.put("goods/customer/quotation/staging", r -> save(r, 4));
        routes.put("goods/customer/quotation/submit", r -> save(r, 1));
    }

    static JsonObject quotation(String id) {
        return need(state.quotations, "id", id, "报价单不存在");
    }

    /** Q1/Q2: the user's customer (or, for the special account, every customer), filtered. */
    private static Object page(Req r, boolean approving) {
        // only the special account (userTypeCode "1") sees every customer's quotations
        String customerId = !approving ? r.customerId() : "1".equals(r.u("userTypeCode")) ? r.s("customerId") : r.u("orgId");
        String status = r.s("quotationStatus"), skuCode = r.s("skuCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : list(state.quotations)) {
            if (!customerId.isEmpty() && !s(q, "customerId").equals(customerId)) continue;
            if (!status.isEmpty() && !s(q, "quotationStatus").equals(status)) continue;
            if (!skuCode.isEmpty() && list(q.getAsJsonArray("lines")).stream()
                    .noneMatch(l -> s(state.sku(s(l, "skuId")), "skuCode").equals(skuCode))) continue;
            if (r.has("quotationStartDate") && s(q, "quotationEndDate").compareTo(r.s("quotationStartDate")) < 0) continue;
            if (r.has("quotationEndDate") && s(q, "quotationStartDate").compareTo(r.s("quotationEndDate")) > 0) continue;
            rows.add(header(q));
        }
        rows.sort(Comparator.comparing((JsonObject q) -> Long.parseLong(s(q, "id"))).reversed());
        return State.page(rows, r);
    }

    private static Object approvingCustomers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(state.customers)) {
            if (list(state.quotations).stream().anyMatch(q -> n(q, "quotationStatus") == 6
                    && s(q, "customerId").equals(s(c, "customerId")))) {
                out.add(o("customerId", s(c, "customerId"), "customerName", s(c, "customerName")));
            }
        }
        return out;
    }

    private static Object skuCodes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject k : list(state.skus)) {
            if (like(s(k, "skuName"), r.s("skuName")) || like(s(k, "goodsName"), r.s("skuName"))) {
                out.add(o("skuCode", s(k, "skuCode"), "skuName", s(k, "skuName"), "specName", s(k, "specName"),
                        "specValue", s(k, "specValue")));
            }
        }
        return out;
    }

    /** List-row fields of a quotation. */
    static JsonObject header(JsonObject q) {
        JsonObject sup = find(state.suppliers, "orgId", s(q, "supplierId"));
        JsonObject cust = find(state.customers, "customerId", s(q, "customerId"));
        Set<String> cats = new java.util.LinkedHashSet<>();
        for (JsonObject l : list(q.getAsJsonArray("lines"))) cats.add(s(state.sku(s(l, "skuId")), "categoryName"));
        int status = n(q, "quotationStatus");
        return o("id", s(q, "id"), "quotationCode", s(q, "quotationCode"), "quotationName", s(q, "quotationName"),
                "quotationStatus", status, "quotationStatusName", STATUS[status], "quotationStatusStr", STATUS[status],
                "quotationCategoryName", String.join("、", cats), "customerId", s(q, "customerId"),
                "customerName", s(cust, "customerName"), "customerCode", s(cust, "customerCode"),
                "customerPhone", s(cust, "customerPhone"), "goodsQuantity", String.valueOf(q.getAsJsonArray("lines").size()),
                "quotationStartDate", s(q, "quotationStartDate"), "quotationEndDate", s(q, "quotationEndDate"),
                "sourceType", s(q, "sourceType"), "userApproveStatus", n(q, "userApproveStatus"),
                "supplierId", s(q, "supplierId"), "supplierName", s(sup, "orgName"), "legalPerson", s(sup, "legalPerson"), "supplierMobile", s(sup, "mobile"),
                "isShowSuppplierCreateLable", "2".equals(s(q, "sourceType")));
    }

    /** Q4/Q12/Q15: one record for the three detail classes. */
    static JsonObject detail(JsonObject q) {
        JsonObject d = header(q);
        JsonObject sup = find(state.suppliers, "orgId", s(q, "supplierId"));
        JsonObject inq = q.getAsJsonObject("inquiry");
        JsonArray cats = categories(q);
        JsonArray flat = new JsonArray();
        for (JsonObject l : list(q.getAsJsonArray("lines"))) flat.add(goodsItem(q, l));
        String address = s(sup, "provinceName") + s(sup, "cityName") + s(sup, "areaName") + s(sup, "detailAddress");
        return put(d, "supplierProvinceName", s(sup, "provinceName"), "supplierCityName", s(sup, "cityName"),
                "supplierAreaName", s(sup, "areaName"), "supplierDetailAddress", s(sup, "detailAddress"),
                "supplierAddress", address, "detailAddress", address, "inquiryStatus", n(q, "inquiryStatus"),
                "rejectReason", s(q, "rejectReason"), "emailAddress", s(q, "emailAddress"), "categoryGoods", cats,
                "goodsList", cats.deepCopy(), "quotationId", s(q, "id"), "inquiryGoodsDtoList", flat,
                "inquiryPictureList", inq.get("inquiryPictureList").deepCopy(), "inquiryDate", s(inq, "inquiryDate"),
                "inquiryResult", inquiryResult(q), "remark", s(inq, "remark"));
    }

    /** Lines grouped by category: [{categoryId, categoryName, goodsList:[...]}]. */
    static JsonArray categories(JsonObject q) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject l : list(q.getAsJsonArray("lines"))) {
            JsonObject sku = state.sku(s(l, "skuId"));
            groups.computeIfAbsent(s(sku, "categoryId"), k -> o("categoryId", k, "categoryName", s(sku, "categoryName"),
                    "goodsList", new JsonArray())).getAsJsonArray("goodsList").add(goodsItem(q, l));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** One goods line with the fields every goods-item class of the app reads. */
    static JsonObject goodsItem(JsonObject q, JsonObject l) {
        JsonObject sku = state.sku(s(l, "skuId"));
        int sale = n(l, "saleAmount"), quoted = n(l, "quotationAmount");
        String id = s(l, "quotationGoodsId");
        JsonObject item = o("id", id, "quotationGoodsId", id, "quotationId", q == null ? "" : s(q, "id"),
                "quotationCode", q == null ? "" : s(q, "quotationCode"), "skuId", s(sku, "skuId"),
                "skuCode", s(sku, "skuCode"), "skuName", s(sku, "skuName"), "goodsCode", s(sku, "goodsCode"),
                "goodsName", s(sku, "goodsName"), "goodsNameAlias", s(sku, "spuAlias"), "spuAlias", s(sku, "spuAlias"),
                "specName", s(sku, "specName"), "specValue", s(sku, "specValue"), "goodsSpec", s(sku, "specValue"),
                "goodsPicture", s(sku, "mainPicture"), "mainPicture", s(sku, "mainPicture"),
                "categoryId", s(sku, "categoryId"), "categoryName", s(sku, "categoryName"), "publishStatus", "1",
                "quotationUnit", s(sku, "unit"), "quotationAmountYuan", yuan(quoted), "supplierQuotationCode", "GYS" + id,
                "supplierQuotationAmountYuan", yuan(quoted), "saleAmount", yuan(sale), "saleAmountYuan", yuan(sale),
                "saleAmountStr", yuan(sale) + "元/" + s(sku, "unit"), "isRejected", n(l, "isRejected"), "isDeleted", "0",
                "sourceOrg", q == null ? "" : s(find(state.suppliers, "orgId", s(q, "supplierId")), "orgName"),
                "inquiryDtoList", l.get("inquiryDtoList").deepCopy(), "inquiryPictureList", l.get("inquiryPictureList").deepCopy(),
                "remark", s(l, "remark"), "avgPrice", "");
        JsonArray prices = l.getAsJsonArray("inquiryDtoList");
        if (prices.size() == 0) {
            item.addProperty("priceRatio", "");
            item.addProperty("priceRatioLevel", 0);
            item.addProperty("priceRatioResult", "未询价");
            return item;
        }
        int total = 0;
        for (JsonObject p : list(prices)) total += n(p, "inquiryAmount");
        BigDecimal avg = BigDecimal.valueOf(total).divide(BigDecimal.valueOf(prices.size()), 0, RoundingMode.HALF_UP);
        BigDecimal pct = BigDecimal.valueOf(sale).subtract(avg).multiply(BigDecimal.valueOf(100))
                .divide(avg.max(BigDecimal.ONE), 0, RoundingMode.HALF_UP);
        boolean higher = pct.signum() > 0;
        item.addProperty("avgPrice", yuan(avg.longValue()));
        item.addProperty("priceRatio", (higher ? "高于均价" : "低于均价") + pct.abs() + "%");
        item.addProperty("priceRatioLevel", higher ? 2 : 1);
        item.addProperty("priceRatioResult", higher ? "高于询价均价" : "低于询价均价");
        return item;
    }

    static String inquiryResult(JsonObject q) {
        int low = 0, high = 0, none = 0;
        for (JsonObject l : list(q.getAsJsonArray("lines"))) {
            int level = n(goodsItem(q, l), "priceRatioLevel");
            if (level == 0) none++;
            else if (level == 1) low++;
            else high++;
        }
        return "低于询价均价" + low + "个，高于询价均价" + high + "个，未询价" + none + "个";
    }

    private static Object move(Req r, int from, int to, String refused) {
        JsonObject q = quotation(r.s("id"));
        if (n(q, "quotationStatus") != from) throw new Refused(1, refused);
        q.addProperty("quotationStatus", to);
        if (to == 6) q.addProperty("userApproveStatus", 0);
        return null;
    }

    private static Object approve(Req r) {
        move(r, 6, 2, "当前报价单不在审核中");
        quotation(r.s("id")).addProperty("userApproveStatus", 1);
        return null;
    }

    private static Object reject(Req r) {
        JsonObject q = quotation(r.s("id"));
        if (n(q, "quotationStatus") != 6) throw new Refused(1, "当前报价单不在审核中");
        Set<String> ids = new HashSet<>();
        for (JsonObject g : list(r.arr("goodsList"))) {
            ids.add(s(g, "quotationGoodsId"));
            ids.add(s(g, "id"));
        }
        for (JsonObject l : list(q.getAsJsonArray("lines"))) {
            if (ids.contains(s(l, "quotationGoodsId"))) l.addProperty("isRejected", 1);
        }
        q.addProperty("quotationStatus", 7);
        q.addProperty("rejectReason", r.s("rejectReason"));
        return null;
    }

    private static Object revoke(Req r) {
        JsonObject q = quotation(r.s("id"));
        int status = n(q, "quotationStatus");
        if (status == 2 || status == 4) throw new Refused(1, status == 2 ? "已完成的报价单不可撤回" : "报价单已是待提交状态");
        q.addProperty("quotationStatus", 4);
        return null;
    }

    private static Object delete(Req r) {
        JsonObject q = quotation(r.s("id"));
        if (n(q, "quotationStatus") == 2) throw new Refused(1, "已完成的报价单不可删除");
        remove(state.quotations, q);
        return null;
    }

    private static Object export(Req r) {
        JsonObject q = quotation(r.s("id"));
        String email = r.s("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refused(1, "请输入正确的邮箱地址");
        q.addProperty("emailAddress", email);
        state.mails.add(o("to", email, "what", "quotation", "id", s(q, "id"), "time", now()));
        return null;
    }

    /**
     * Goods by a JSON list of skuIds (with quotationId: that quotation's line for the SKU), or a name
     * search (skuName/goodName) when no ids come. One item shape serves the four item classes.
     */
    private static Object goodsBySkuIds(Req r) {
        JsonObject q = r.has("quotationId") ? find(state.quotations, "id", r.s("quotationId")) : null;
        List<JsonObject> skus = new ArrayList<>();
        if (r.has("skuIds")) {
            for (JsonElement id : r.arr("skuIds")) {
                JsonObject sku = find(state.skus, "skuId", id.getAsString());
                if (sku != null) skus.add(sku);
            }
        } else {
            String name = r.has("skuName") ? r.s("skuName") : r.s("goodName");
            for (JsonObject k : list(state.skus)) {
                if (like(s(k, "skuName"), name) || like(s(k, "goodsName"), name)) skus.add(k);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject sku : skus) {
            JsonObject line = null;
            if (q != null) {
                for (JsonObject l : list(q.getAsJsonArray("lines"))) if (s(l, "skuId").equals(s(sku, "skuId"))) line = l;
            }
            JsonObject item = goodsItem(q, line != null ? line : state.line(s(sku, "skuId")));
            if (line == null) put(item, "id", "", "quotationGoodsId", "");
            item.addProperty("stocksQuantity", plain(state.stock(s(sku, "skuId"))));
            out.add(item);
        }
        return out;
    }

    /** Q18/Q19: create or update by id with the sheet's goods; staging leaves 4, submit gives 1. */
    private static Object save(Req r, int status) {
        String name = r.need("quotationName", "请输入询价单名称");
        JsonArray goods = r.arr("goodsList");
        if (status == 1 && goods.size() == 0) throw new Refused(1, "请添加询价商品");
        JsonObject sup = r.has("supplierId") ? need(state.suppliers, "orgId", r.s("supplierId"), "供应商不存在") : null;
        for (JsonObject g : list(goods)) state.sku(s(g, "skuId"));
        JsonObject q;
        if (r.has("id")) {
            q = quotation(r.s("id"));
            int old = n(q, "quotationStatus");
            if (old != 4 && old != 7) throw new Refused(1, "当前报价单不可编辑");
        } else {
            q = state.quotation(newId(""), name, status, r.customerId(), "", 0, 0);
            state.quotations.add(q);
        }
        q.addProperty("quotationName", name);
        q.addProperty("supplierId", sup == null ? s(q, "supplierId") : r.s("supplierId"));
        if (r.has("quotationStartDate")) q.addProperty("quotationStartDate", r.s("quotationStartDate"));
        if (r.has("quotationEndDate")) q.addProperty("quotationEndDate", r.s("quotationEndDate"));
        q.addProperty("quotationStatus", status);
        JsonArray lines = new JsonArray();
        for (JsonObject g : list(goods)) {
            JsonObject l = state.line(s(state.sku(s(g, "skuId")), "skuId"));
            l.add("inquiryDtoList", InquiryHandlers.prices(g));
            l.add("inquiryPictureList", g.has("inquiryPictureList") && g.get("inquiryPictureList").isJsonArray()
                    ? g.get("inquiryPictureList") : new JsonArray());
            l.addProperty("remark", s(g, "remark"));
            lines.add(l);
        }
        q.add("lines", lines);
        return null;
    }
}
