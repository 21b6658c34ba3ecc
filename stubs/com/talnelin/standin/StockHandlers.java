// Stand-in of the app's backend server: canteen stock-in and stock-out orders, batch records and the SKU pickers.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.talnelin.standin.State.*;
import static com.talnelin.standin.StandInServer.state;

/**
 * Stock in: type 10 purchase order, 19 other; status 1 待入库, 2 部分入库, 3 已入库, 4 暂存, 5 已完成.
 * Stock out: status 1 待出库, 2 已出库, 3 已关闭. Quantities change the canteen's stock.
 */
final class StockHandlers {
    private static final String[] IN_STATUS = {"", "待入库", "部分入库", "已入库", "暂存", "已完成"};
    private static final String[] OUT_STATUS = {"", "待出库", "已出库", "已关闭"};

    private StockHandlers() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        String in = "canteenGoods/canteen/stockInOrder/";
        routes.put(in + "page", StockHandlers::stockInPage);
        routes.put(in + "detail", r -> inDetail(r.has("id") ? stockIn(r.s("id"))
                : need(state.stockIn, "purchaseOrderId", r.s("purchaseOrderId"), "入库单不存在")));
        routes.put(in + "saveDraft", r -> saveStockIn(r, false));
        routes.put(in + "submit", r -> saveStockIn(r, true));
        routes.put(in + "allInto", r -> receive(r, true));
        routes.put(in + "partInto", r -> receive(r, false));
        routes.put(in + "deleteDraft", r -> {
            JsonObject order = stockIn(r.s("id"));
            if (n(order, "stockInStatus") != 4) throw new Refused(1, "只能删除暂存的入库单");
            remove(state.stockIn, order);
            return "true";
        });
        routes.put(in + "batchLogs", StockHandlers::batchLogs);
        routes.put("canteenGoods/skuGood/query/queryGoodsBySkuId", StockHandlers::goodsBySkuId);
        routes.put("canteenGoods/skuGood/query/skuGoodsListByCategoryId", r -> skuPage(r, false));
        routes.put("canteenGoods/skuGood/query/stockOutGoodsListByCategoryId", r -> skuPage(r, true));
        routes.put("canteenGoods/stockOut/queryPage", StockHandlers::stockOutPage);
        routes.put("canteenGoods/stockOut/query", r -> outDetail(stockOut(r.s("id"))));
        routes.put("canteenGoods/stockOut/stockOutStaging", r -> saveStockOut(r, false));
        routes.put("canteenGoods/stockOut/stockOut", r -> saveStockOut(r, true));
        routes.put("canteenGoods/stockOut/remove", StockHandlers::deleteStockOut);
        routes.put("canteenGoods/stockOut/delete", StockHandlers::deleteStockOut);
    }

    private static JsonObject stockIn(String id) {
        return need(state.stockIn, "id", id, "入库单不存在");
    }

    private static JsonObject stockOut(String id) {
        return need(state.stockOut, "id", id, "出库单不存在");
    }

    /** The order's fields without the internal lines. */
    private static JsonObject copy(JsonObject order) {
        JsonObject c = order.deepCopy();
        c.remove("lines");
        return c;
    }

    // ---- stock in ----

    private static Object stockInPage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : list(state.stockIn)) {
            if (!s(order, "canteenId").equals(r.canteenId())) continue;
            if (r.has("stockInStatus") && !s(order, "stockInStatus").equals(r.s("stockInStatus"))) continue;
            rows.add(inHeader(order));
        }
        Collections.reverse(rows);
        return page(rows, r);
    }

    private static JsonObject inHeader(JsonObject order) {
        BigDecimal estimate = BigDecimal.ZERO, actual = BigDecimal.ZERO;
        int amount = 0;
        for (JsonObject l : list(order.getAsJsonArray("lines"))) {
            estimate = estimate.add(d(l, "estimateQuantity"));
            actual = actual.add(d(l, "stockInQuantity"));
            amount += d(l, "stockInQuantity").multiply(BigDecimal.valueOf(n(state.sku(s(l, "skuId")), "price"))).intValue();
        }
        int type = n(order, "stockInType");
        return put(copy(order), "stockInStatusName", IN_STATUS[n(order, "stockInStatus")],
                "stockInTypeName", type == 10 ? "采购入库" : "其他入库", "totalEstimateQuantity", estimate,
                "totalActualQuantity", actual, "totalAmount", amount, "upStringTime", s(order, "updateTime"),
                "upStringUser", s(order, "updateUser"));
    }

    private static JsonObject inDetail(JsonObject order) {
        JsonArray goods = new JsonArray();
        int status = n(order, "stockInStatus");
        for (JsonObject l : list(order.getAsJsonArray("lines"))) {
            BigDecimal estimate = d(l, "estimateQuantity"), got = d(l, "stockInQuantity");
            BigDecimal left = estimate.subtract(got).max(BigDecimal.ZERO);
            boolean done = status == 2 && left.signum() == 0;
            JsonObject item = goodsRow(state.sku(s(l, "skuId")));
            put(item, "id", s(l, "id"), "stockInOrderId", s(order, "id"), "stockInOrderCode", s(order, "stockInOrderCode"),
                    "supplierId", s(order, "supplierId"), "estimateQuantity", estimate, "stockInQuantity", got,
                    "remainingQuantity", plain(left), "stockInStatus", done ? 3 : status, "isDisabled", done ? 1 : 0,
                    "stockInType", n(order, "stockInType"), "totalAmount", got.multiply(d(item, "unitAmount")).intValue(),
                    "signPictureList", l.get("signPictureList").deepCopy(), "showPictureList", l.get("signPictureList").deepCopy(),
                    "createTime", s(order, "createTime"), "updateTime", s(order, "updateTime"));
            goods.add(item);
        }
        return put(inHeader(order), "goodsList", goods);
    }

    /** Entered quantity of a client goods item. */
    private static BigDecimal quantity(JsonObject g) {
        for (String k : new String[]{"operateQuantity", "stockInQuantityStr", "lastInputString"}) {
            if (!s(g, k).isEmpty()) return decimal(s(g, k));
        }
        return BigDecimal.valueOf(n(g, "stockInQuantityCount"), 2);
    }

    private static JsonArray pictures(JsonObject g, String key) {
        JsonElement e = g.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** S4 keeps a draft (4); S5 stocks it in at once (5). Both create, or update a draft by id. */
    private static Object saveStockIn(Req r, boolean submit) {
        JsonArray lines = new JsonArray();
        for (JsonObject g : list(r.arr("goodsList"))) {
            String skuId = s(state.sku(s(g, "skuId")), "skuId");
            lines.add(o("id", newId(""), "skuId", skuId, "estimateQuantity", BigDecimal.ZERO,
                    "stockInQuantity", quantity(g), "signPictureList", pictures(g, "signPictureList")));
        }
        if (submit) {
            if (!r.has("stockInTime")) throw new Refused(1, "请选择入库时间");
            if (list(lines).stream().noneMatch(l -> d(l, "stockInQuantity").signum() > 0)) throw new Refused(1, "请填写入库数量");
        }
        JsonObject order;
        if (r.has("id")) {
            order = stockIn(r.s("id"));
            if (n(order, "stockInStatus") != 4) throw new Refused(1, "当前入库单不可修改");
        } else {
            order = state.stockInOrder(newId(""), 19, 4, "");
            put(order, "canteenId", r.canteenId(), "orgCode", r.has("orgCode") ? r.s("orgCode") : r.u("orgCode"),
                    "createUser", r.u("userId"), "createUserName", r.u("nickName"));
            state.stockIn.add(order);
        }
        if (submit) {
            for (JsonObject l : list(lines)) state.stocks.merge(s(l, "skuId"), d(l, "stockInQuantity"), BigDecimal::add);
        }
        put(order, "lines", lines, "stockInStatus", submit ? 5 : 4, "memo", r.s("memo"), "stockInTime", r.s("stockInTime"),
                "attachmentList", r.arr("attachmentList"), "stockInPictureList", r.arr("stockInPictureList"),
                "stockInUser", r.u("userId"), "stockInUserName", r.u("nickName"), "updateTime", now(), "updateUser", r.u("userId"));
        return submit ? inDetail(order) : null;
    }

    /** S6 receives everything left (-> 3); S7 the entered quantities (-> 2, or 3 when nothing is left). */
    private static Object receive(Req r, boolean all) {
        JsonObject order = stockIn(r.s("id"));
        int status = n(order, "stockInStatus");
        if (status != 1 && status != 2) throw new Refused(1, "当前入库单不可入库");
        Map<String, JsonObject> sent = new HashMap<>();
        for (JsonObject g : list(r.arr("goodsList"))) {
            sent.put(s(g, "id"), g);
            sent.putIfAbsent(s(g, "skuId"), g);
        }
        Map<JsonObject, BigDecimal> plan = new java.util.LinkedHashMap<>();
        boolean left = false;
        for (JsonObject l : list(order.getAsJsonArray("lines"))) {
            BigDecimal remaining = d(l, "estimateQuantity").subtract(d(l, "stockInQuantity")).max(BigDecimal.ZERO);
            JsonObject g = sent.containsKey(s(l, "id")) ? sent.get(s(l, "id")) : sent.get(s(l, "skuId"));
            BigDecimal qty = all ? remaining : g == null ? BigDecimal.ZERO : quantity(g);
            if (qty.compareTo(remaining) > 0) throw new Refused(1, s(state.sku(s(l, "skuId")), "goodsName") + "入库数量不能大于待入库数量");
            if (qty.signum() > 0) plan.put(l, qty);
            if (remaining.subtract(qty).signum() > 0) left = true;
        }
        if (plan.isEmpty()) throw new Refused(1, "请填写入库数量");
        JsonArray batch = new JsonArray();
        plan.forEach((l, qty) -> {
            l.addProperty("stockInQuantity", d(l, "stockInQuantity").add(qty));
            state.stocks.merge(s(l, "skuId"), qty, BigDecimal::add);
            batch.add(o("skuId", s(l, "skuId"), "quantity", qty));
            JsonObject g = sent.containsKey(s(l, "id")) ? sent.get(s(l, "id")) : sent.get(s(l, "skuId"));
            if (g != null) pictures(g, "signPictureList").forEach(l.getAsJsonArray("signPictureList")::add);
        });
        long done = list(state.batchLogs).stream().filter(b -> s(b, "orderCode").equals(s(order, "stockInOrderCode"))).count();
        String time = r.has("stockInTime") ? r.s("stockInTime") : now();
        state.batchLogs.add(o("id", newId(""), "orderCode", s(order, "stockInOrderCode"), "canteenId", s(order, "canteenId"),
                "batchMemo", "第" + (done + 1) + "批入库", "operateTime", now(), "operateUserName", r.u("nickName"),
                "stockInTime", time, "stockInUserName", r.u("nickName"), "goods", batch));
        put(order, "stockInStatus", left ? 2 : 3, "stockInTime", time, "memo", r.s("memo"), "updateTime", now(),
                "updateUser", r.u("userId"), "stockInUserName", r.u("nickName"));
        return all ? inDetail(order) : null;
    }

    private static Object batchLogs(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : list(state.batchLogs)) {
            if (!s(b, "canteenId").equals(r.canteenId())) continue;
            if (r.has("stockInOrderCode") && !s(b, "orderCode").equals(r.s("stockInOrderCode"))) continue;
            JsonArray goods = new JsonArray();
            long amount = 0;
            for (JsonObject g : list(b.getAsJsonArray("goods"))) {
                JsonObject sku = state.sku(s(g, "skuId"));
                int price = n(sku, "price");
                amount += d(g, "quantity").multiply(BigDecimal.valueOf(price)).longValue();
                goods.add(o("mainPicture", s(sku, "mainPicture"), "operateQuantity", plain(d(g, "quantity")),
                        "goodsName", s(sku, "goodsName"), "specName", s(sku, "specName"), "specValue", s(sku, "specValue"),
                        "fullCategoryName", s(sku, "categoryName"), "unitAmount", String.valueOf(price),
                        "unitAmountYuan", yuan(price), "goodsCode", s(sku, "goodsCode"), "orderCode", s(b, "orderCode")));
            }
            rows.add(o("batchMemo", s(b, "batchMemo"), "operateAmountYuan", yuan(amount), "operateTime", s(b, "operateTime"),
                    "stockInAmount", yuan(amount), "stockInTime", s(b, "stockInTime"), "stockInUserName", s(b, "stockInUserName"),
                    "operateUserName", s(b, "operateUserName"), "goodsQuantity", String.valueOf(goods.size()), "goodsList", goods));
        }
        Collections.reverse(rows);
        return page(rows, r);
    }

    // ---- goods ----

    /** A new goods row for a SKU: the fields of both the stock-in and the stock-out item classes. */
    private static JsonObject goodsRow(JsonObject sku) {
        BigDecimal stock = state.stock(s(sku, "skuId"));
        return o("id", "", "skuId", s(sku, "skuId"), "skuCode", s(sku, "skuCode"), "skuName", s(sku, "skuName"),
                "goodsName", s(sku, "goodsName"), "goodsCode", s(sku, "goodsCode"), "skuUnit", s(sku, "unit"),
                "goodsUnit", s(sku, "unit"), "specName", s(sku, "specName"), "specValue", s(sku, "specValue"),
                "mainPicture", s(sku, "mainPicture"), "thirdCategoryId", s(sku, "categoryId"), "canteenId", "2001",
                "orgCode", "ORG1001", "unitAmount", n(sku, "price"), "originStocksQuantity", stock, "stocksQuantity", stock,
                "remainderQuantity", stock, "estimateQuantity", 0, "stockInQuantity", 0, "remainingQuantity", "0",
                "stockInStatus", 0, "stockInType", 19, "isDisabled", 0, "stockOutStatus", 0, "stockOutQuantity", 0,
                "totalAmount", 0, "signPictureList", new JsonArray(), "showPictureList", new JsonArray());
    }

    private static Object goodsBySkuId(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.arr("skuIds")) {
            JsonObject sku = find(state.skus, "skuId", id.getAsString());
            if (sku != null) out.add(put(goodsRow(sku), "canteenId", r.canteenId(), "orgCode", r.u("orgCode")));
        }
        return out;
    }

    /** S17 all SKUs, S18 only SKUs in stock; searched by name. */
    private static Object skuPage(Req r, boolean inStock) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : list(state.skus)) {
            if (!like(s(k, "skuName"), r.s("skuName")) && !like(s(k, "goodsName"), r.s("skuName"))) continue;
            if (inStock && state.stock(s(k, "skuId")).signum() <= 0) continue;
            rows.add(o("skuId", s(k, "skuId"), "skuName", s(k, "skuName"), "goodsName", s(k, "goodsName"),
                    "skuCode", s(k, "skuCode"), "goodsCode", s(k, "goodsCode"), "specName", s(k, "specName"),
                    "specValue", s(k, "specValue"), "mainPicture", s(k, "mainPicture"),
                    "stocksQuantity", plain(state.stock(s(k, "skuId")))));
        }
        return page(rows, r);
    }

    // ---- stock out ----

    private static Object stockOutPage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : list(state.stockOut)) {
            if (!s(order, "canteenId").equals(r.canteenId())) continue;
            if (r.has("stockOutStatus") && !s(order, "stockOutStatus").equals(r.s("stockOutStatus"))) continue;
            BigDecimal total = BigDecimal.ZERO;
            int amount = 0;
            for (JsonObject l : list(order.getAsJsonArray("lines"))) {
                total = total.add(d(l, "stockOutQuantity"));
                amount += d(l, "stockOutQuantity").multiply(BigDecimal.valueOf(n(state.sku(s(l, "skuId")), "price"))).intValue();
            }
            rows.add(put(copy(order), "stockOutStatusName", OUT_STATUS[n(order, "stockOutStatus")],
                    "stockOutTypeName", "领用出库", "stockOutQuantity", total, "totalActualQuantity", total,
                    "totalEstimateQuantity", total, "totalAmount", amount));
        }
        Collections.reverse(rows);
        return page(rows, r);
    }

    private static JsonObject outDetail(JsonObject order) {
        JsonArray goods = new JsonArray();
        int status = n(order, "stockOutStatus");
        for (JsonObject l : list(order.getAsJsonArray("lines"))) {
            JsonObject item = goodsRow(state.sku(s(l, "skuId")));
            BigDecimal qty = d(l, "stockOutQuantity");
            put(item, "id", s(l, "id"), "stockOutOrderId", s(order, "id"), "stockOutOrderCode", s(order, "stockOutOrderCode"),
                    "canteenId", s(order, "canteenId"), "orgCode", s(order, "orgCode"), "stockOutQuantity", qty,
                    "stockOutStatus", status, "totalAmount", qty.multiply(d(item, "unitAmount")).intValue(),
                    "createTime", s(order, "createTime"), "updateTime", s(order, "updateTime"));
            goods.add(item);
        }
        return o("id", s(order, "id"), "stockOutOrderCode", s(order, "stockOutOrderCode"), "canteenId", s(order, "canteenId"),
                "orgCode", s(order, "orgCode"), "stockOutTime", s(order, "stockOutTime"),
                "stockOutDesc", s(order, "stockOutDesc"), "stockOutStatus", status, "orderGoodsList", goods);
    }

    /** S13 keeps a pending order (1); S14 stocks out (2), lowering the stock. Both answer the order id. */
    private static Object saveStockOut(Req r, boolean submit) {
        JsonArray lines = new JsonArray();
        Map<String, BigDecimal> wanted = new HashMap<>();
        for (JsonObject g : list(r.arr("orderGoodsList"))) {
            String skuId = s(state.sku(s(g, "skuId")), "skuId");
            BigDecimal qty = decimal(s(g, "stockOutQuantity"));
            lines.add(o("id", newId(""), "skuId", skuId, "stockOutQuantity", qty));
            wanted.merge(skuId, qty, BigDecimal::add);
        }
        if (submit) {
            if (lines.size() == 0) throw new Refused(1, "请添加出库商品");
            for (Map.Entry<String, BigDecimal> w : wanted.entrySet()) {
                String name = s(state.sku(w.getKey()), "goodsName");
                if (w.getValue().signum() <= 0) throw new Refused(1, name + "出库数量必须大于0");
                if (w.getValue().compareTo(state.stock(w.getKey())) > 0) throw new Refused(1, name + "库存不足");
            }
        }
        JsonObject order;
        if (r.has("id")) {
            order = stockOut(r.s("id"));
            if (n(order, "stockOutStatus") != 1) throw new Refused(1, "当前出库单不可修改");
        } else {
            order = state.stockOutOrder(newId(""), 1);
            put(order, "canteenId", r.canteenId(), "orgCode", r.has("orgCode") ? r.s("orgCode") : r.u("orgCode"),
                    "createUser", r.u("userId"));
            state.stockOut.add(order);
        }
        if (submit) {
            JsonArray batch = new JsonArray();
            wanted.forEach((skuId, qty) -> {
                state.stocks.merge(skuId, qty.negate(), BigDecimal::add);
                batch.add(o("skuId", skuId, "quantity", qty));
            });
            state.batchLogs.add(o("id", newId(""), "orderCode", s(order, "stockOutOrderCode"), "canteenId", s(order, "canteenId"),
                    "batchMemo", "出库", "operateTime", now(), "operateUserName", r.u("nickName"),
                    "stockInTime", now(), "stockInUserName", r.u("nickName"), "goods", batch));
        }
        put(order, "lines", lines, "stockOutStatus", submit ? 2 : 1, "stockOutDesc", r.s("stockOutDesc"),
                "stockOutTime", r.has("stockOutTime") ? r.s("stockOutTime") : now(), "updateTime", now(), "updateUser", r.u("userId"));
        return s(order, "id");
    }

    private static Object deleteStockOut(Req r) {
        JsonObject order = stockOut(r.s("id"));
        if (n(order, "stockOutStatus") != 1) throw new Refused(1, "只能删除待出库的出库单");
        remove(state.stockOut, order);
        return "";
    }
}
