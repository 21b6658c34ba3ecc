// Stand-in of the app's backend server: inquirers (price-survey merchants), market-price inquiries, areas and bound suppliers.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.talnelin.standin.State.*;
import static com.talnelin.standin.StandInServer.state;

/** Inquirers per customer (status 1 enabled, 0 disabled) and the inquiry prices kept per quotation line. */
final class InquiryHandlers {
    private static final String[] INQUIRER_FIELDS = {"inquirerName", "inquirerType", "provinceCode", "provinceName",
            "cityCode", "cityName", "areaCode", "areaName", "address", "contactPerson", "mobile", "supplyType", "canteenId"};

    private InquiryHandlers() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("base/custom/inquirer/pageList", InquiryHandlers::inquirerPage);
        routes.put("base/custom/inquirer/query", r -> inquirer(r.s("inquirerId")).deepCopy());
        routes.put("base/custom/inquirer/supplyChainSave", InquiryHandlers::saveInquirer);
        routes.put("base/custom/inquirer/remove", r -> {
            remove(state.inquirers, inquirer(r.s("inquirerId")));
            return null;
        });
        routes.put("base/custom/inquirer/queryList", InquiryHandlers::inquirerOptions);
        routes.put("base/area/getAreaDataVersion", r -> state.areaVersion);
        routes.put("base/area/allAreaTreeListManager", r -> state.areaTree.deepCopy());
        routes.put("base/customerSupplier/getBindingSupplierByCustomerId", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : list(state.suppliers)) out.add(o("orgId", s(s, "orgId"), "orgName", s(s, "orgName")));
            return out;
        });
        routes.put("goods/inquiryGoods/query", r -> inquiryPage(r, false));
        routes.put("goods/inquiryGoods/save", r -> saveInquiry(r, false));
        routes.put("goods/inquiryGoods/submit", r -> saveInquiry(r, true));
        routes.put("goods/inquiryGoods/queryRecord", r -> inquiryPage(r, true));
        routes.put("goods/inquiryGoods/queryApproveGoods", InquiryHandlers::approveGoods);
    }

    private static JsonObject inquirer(String id) {
        return need(state.inquirers, "inquirerId", id, "询价商不存在");
    }

    private static Object inquirerPage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : list(state.inquirers)) {
            if (s(i, "customerId").equals(r.customerId()) && like(s(i, "inquirerName"), r.s("inquirerName"))) {
                rows.add(i.deepCopy());
            }
        }
        java.util.Collections.reverse(rows);
        return page(rows, r);
    }

    /** Creates, or updates when inquirerId comes. */
    private static Object saveInquirer(Req r) {
        r.need("inquirerName", "请输入询价商名称");
        if (r.has("mobile") && !r.s("mobile").matches("1\\d{10}")) throw new Refused(1, "请输入正确的手机号");
        JsonObject i;
        if (r.has("inquirerId")) {
            i = inquirer(r.s("inquirerId"));
        } else {
            i = o("inquirerId", newId(""), "customerId", r.customerId(), "orgId", r.u("orgId"), "orgCode", r.u("orgCode"),
                    "orgName", r.u("orgName"), "canteenId", r.u("canteenId"), "canteenName", r.u("canteenName"),
                    "isDeleted", 0, "longitude", "", "latitude", "");
            state.inquirers.add(i);
        }
        for (String k : INQUIRER_FIELDS) if (r.params.containsKey(k)) i.addProperty(k, r.s(k));
        i.addProperty("status", r.i("status", 1));
        i.add("pictures", r.arr("pictures"));
        return null;
    }

    private static Object inquirerOptions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject i : list(state.inquirers)) {
            if (s(i, "customerId").equals(r.customerId()) && n(i, "status") == 1) {
                out.add(o("inquirerId", s(i, "inquirerId"), "inquirerName", s(i, "inquirerName"),
                        "longitude", s(i, "longitude"), "latitude", s(i, "latitude")));
            }
        }
        return out;
    }

    /** Inquiry price rows of one client goods item, empty rows dropped, amounts in fen. */
    static JsonArray prices(JsonObject g) {
        JsonArray out = new JsonArray();
        JsonElement e = g.get("inquiryDtoList");
        if (e == null || !e.isJsonArray()) return out;
        for (JsonObject p : list(e.getAsJsonArray())) {
            int amount = n(p, "inquiryAmount");
            String typed = s(p, "inquiryStr").isEmpty() ? s(p, "inquiryAmountYuan") : s(p, "inquiryStr");
            if (amount == 0 && !typed.isEmpty()) amount = fen(typed);
            String id = s(p, "inquirerId");
            if (id.isEmpty() && amount == 0) continue;
            JsonObject i = find(state.inquirers, "inquirerId", id);
            out.add(o("inquirerId", id, "inquirerName", i == null ? s(p, "inquirerName") : s(i, "inquirerName"),
                    "inquiryAmount", amount, "inquiryAmountYuan", yuan(amount)));
        }
        return out;
    }

    /** The page fields shared by the inquiry, record and review pages; prices stay editable until submitted. */
    private static JsonObject pageOf(JsonObject q) {
        JsonObject inq = q.getAsJsonObject("inquiry");
        return put(QuotationHandlers.header(q), "quotationId", s(q, "id"), "inquiryDate", s(inq, "inquiryDate"),
                "remark", s(inq, "remark"), "emailAddress", s(q, "emailAddress"),
                "inquiryResult", QuotationHandlers.inquiryResult(q),
                "inquiryPictureList", inq.get("inquiryPictureList").deepCopy(),
                "isCanEditFlag", !inq.get("submitted").getAsBoolean());
    }

    private static JsonObject reviewBean(JsonObject item) {
        return o("goodsName", s(item, "goodsName"), "goodsSpec", s(item, "goodsSpec"),
                "quotationAmountYuan", s(item, "quotationAmountYuan"), "goodsNameAlias", s(item, "goodsNameAlias"),
                "goodsPicture", s(item, "goodsPicture"), "saleAmountYuan", s(item, "saleAmountYuan"),
                "isRejected", n(item, "isRejected"), "inquiryGoodsDto", item);
    }

    /** Q20 (saved prices to edit) and Q24 (records): goods lines filtered by goodsName. */
    private static Object inquiryPage(Req r, boolean records) {
        JsonObject q = QuotationHandlers.quotation(r.need("quotationId", "缺少报价单"));
        JsonArray goods = new JsonArray(), beans = new JsonArray();
        for (JsonObject l : list(q.getAsJsonArray("lines"))) {
            JsonObject item = QuotationHandlers.goodsItem(q, l);
            if (!like(s(item, "goodsName"), r.s("goodsName")) && !like(s(item, "skuName"), r.s("goodsName"))) continue;
            if (records && l.getAsJsonArray("inquiryDtoList").size() == 0) continue;
            goods.add(item);
            beans.add(reviewBean(item.deepCopy()));
        }
        JsonObject page = put(pageOf(q), "inquiryGoodsDtoList", goods);
        return records ? put(page, "customerQuotationGoodsList", beans) : page;
    }

    /** Q22 saves the prices; Q23 checks them, saves and marks the inquiry submitted. */
    private static Object saveInquiry(Req r, boolean submit) {
        JsonObject q = QuotationHandlers.quotation(r.need("quotationId", "缺少报价单"));
        JsonArray goods = r.arr("inquiryGoodsDtoList");
        if (submit && goods.size() == 0) throw new Refused(1, "请添加询价商品");
        List<JsonObject> items = list(goods);
        List<JsonArray> all = new ArrayList<>();
        for (JsonObject g : items) {
            state.sku(s(g, "skuId"));
            JsonArray prices = prices(g);
            Set<String> seen = new HashSet<>();
            for (JsonObject p : list(prices)) {
                if (submit && (s(p, "inquirerId").isEmpty() || n(p, "inquiryAmount") <= 0)) {
                    throw new Refused(1, "请完善" + s(g, "goodsName") + "的询价信息");
                }
                if (!seen.add(s(p, "inquirerId"))) throw new Refused(1, s(g, "goodsName") + "不能重复选择询价商");
            }
            if (submit && prices.size() == 0) throw new Refused(1, "请完善" + s(g, "goodsName") + "的询价信息");
            all.add(prices);
        }
        for (int k = 0; k < items.size(); k++) {
            JsonObject g = items.get(k), line = null;
            for (JsonObject l : list(q.getAsJsonArray("lines"))) {
                if (s(l, "quotationGoodsId").equals(s(g, "quotationGoodsId"))
                        || (s(g, "quotationGoodsId").isEmpty() && s(l, "skuId").equals(s(g, "skuId")))) line = l;
            }
            if (line == null) {
                line = state.line(s(g, "skuId"));
                q.getAsJsonArray("lines").add(line);
            }
            line.add("inquiryDtoList", all.get(k));
        }
        JsonObject inq = q.getAsJsonObject("inquiry");
        inq.addProperty("inquiryDate", r.has("inquiryDate") ? r.s("inquiryDate") : now());
        inq.addProperty("remark", r.s("remark"));
        inq.add("inquiryPictureList", r.arr("inquiryPictureList"));
        if (submit) {
            inq.addProperty("submitted", true);
            q.addProperty("inquiryStatus", 2);
        }
        return null;
    }

    /** Q7: goods of a quotation under review, filtered by name, first category and inquiry result (1 lower, 2 higher, 3 none). */
    private static Object approveGoods(Req r) {
        JsonObject q = QuotationHandlers.quotation(r.need("quotationId", "缺少报价单"));
        int result = r.i("inquiryResultType", 0);
        JsonArray beans = new JsonArray();
        for (JsonObject l : list(q.getAsJsonArray("lines"))) {
            JsonObject item = QuotationHandlers.goodsItem(q, l);
            int level = n(item, "priceRatioLevel");
            if (!like(s(item, "goodsName"), r.s("goodsName"))) continue;
            if (r.has("firstCategoryId") && !s(item, "categoryId").equals(r.s("firstCategoryId"))) continue;
            if (result != 0 && level != (result == 3 ? 0 : result)) continue;
            beans.add(reviewBean(item));
        }
        return put(pageOf(q), "customerQuotationGoodsList", beans);
    }
}
