// Stand-in of the app's backend server: the platform dish catalogue, canteen recipes and their purchase receipts.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static com.talnelin.standin.State.*;
import static com.talnelin.standin.StandInServer.state;

/**
 * Recipes per canteen and date. A dish may be used twice in the seven days before a date; a submitted
 * recipe becomes a pending purchase stock-in order (type 10, status 1).
 */
final class MenuHandlers {
    private static final String[] INGREDIENT_FIELDS = {"goodsName", "skuName", "specName", "specValue", "unitAmountStr",
            "unitAmount", "mainPicture", "dishUseNum", "quotationCode", "skuCode", "purchaseNum", "secondSupplierId",
            "supplierId", "dishId", "dinnersNum", "deliveryTime", "createTime"};

    private MenuHandlers() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("goods/platform/recipeManage/queryList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : list(state.dishes)) out.add(dishRow(d));
            return out;
        });
        routes.put("goods/canteen/recipeManage/haveRecipeByDate", r -> {
            TreeSet<String> dates = new TreeSet<>();
            for (JsonObject rec : list(state.recipes)) if (s(rec, "canteenId").equals(r.canteenId())) dates.add(s(rec, "deliveryDate"));
            JsonArray out = new JsonArray();
            dates.forEach(out::add);
            return out;
        });
        routes.put("goods/canteen/recipeManage/queryRecipeDishesList", MenuHandlers::recipeOfDate);
        routes.put("goods/canteen/recipeManage/queryDishesUseNum", MenuHandlers::checkUse);
        routes.put("goods/skuGood/query/goodsListByRecipeName", MenuHandlers::goodsByNames);
        routes.put("goods/canteen/recipeManage/submitRecipe", MenuHandlers::submit);
    }

    private static String date(Req r, String key) {
        String v = r.need(key, "请选择日期");
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    private static JsonObject recipe(String canteenId, String date) {
        for (JsonObject rec : list(state.recipes)) {
            if (s(rec, "canteenId").equals(canteenId) && s(rec, "deliveryDate").equals(date)) return rec;
        }
        return null;
    }

    /** The SKU an ingredient name stands for, or null. */
    private static JsonObject skuOf(String name) {
        for (JsonObject k : list(state.skus)) if (s(k, "goodsName").equals(name) || s(k, "skuName").equals(name)) return k;
        return null;
    }

    /** A catalogue dish with its ingredients as goodsList. */
    private static JsonObject dishRow(JsonObject dish) {
        JsonObject row = dish.deepCopy();
        row.remove("ingredients");
        JsonArray goods = new JsonArray();
        for (JsonObject ing : list(dish.getAsJsonArray("ingredients"))) {
            JsonObject sku = skuOf(s(ing, "goodsName"));
            JsonObject offer = sku == null ? null : offer(sku);
            goods.add(o("goodsName", s(ing, "goodsName"), "dishUseNum", s(ing, "dishUseNum"), "dishId", s(dish, "dishId"),
                    "dinnersNum", "1", "skuName", s(sku, "skuName"), "skuCode", s(sku, "skuCode"),
                    "specName", s(sku, "specName"), "specValue", s(sku, "specValue"), "mainPicture", s(sku, "mainPicture"),
                    "unitAmount", s(offer, "quotationAmount"), "unitAmountStr", s(offer, "quotationAmountStr"),
                    "quotationCode", s(offer, "quotationCode"), "supplierId", s(offer, "firstSupplierId"),
                    "secondSupplierId", s(offer, "secondSupplierId"), "purchaseNum", "", "deliveryTime", "", "createTime", ""));
        }
        List<JsonObject> g = list(goods);
        return put(row, "goodsList", goods, "firstSkuName", g.size() > 0 ? s(g.get(0), "goodsName") : "",
                "firstSkuNum", g.size() > 0 ? s(g.get(0), "dishUseNum") : "", "secSkuName", g.size() > 1 ? s(g.get(1), "goodsName") : "",
                "secSkuNum", g.size() > 1 ? s(g.get(1), "dishUseNum") : "", "specName", "", "specValue", "");
    }

    /**
     * The offer for a SKU: a completed quotation's line when there is one, else the platform price
     * list ("PT" codes).
     */
    private static JsonObject offer(JsonObject sku) {
        String code = "PT" + s(sku, "skuId"), supplier = "3001";
        int price = n(sku, "price");
        for (JsonObject q : list(state.quotations)) {
            if (n(q, "quotationStatus") != 2) continue;
            for (JsonObject l : list(q.getAsJsonArray("lines"))) {
                if (s(l, "skuId").equals(s(sku, "skuId"))) {
                    code = s(q, "quotationCode");
                    supplier = s(q, "supplierId");
                    price = n(l, "quotationAmount");
                }
            }
        }
        JsonObject sup = find(state.suppliers, "orgId", supplier);
        return o("quotationCode", code, "supplierQuotationCode", code, "quotationAmount", yuan(price),
                "quotationAmountStr", yuan(price), "supplierQuotationAmount", yuan(price),
                "supplierQuotationAmountStr", yuan(price) + "元/" + s(sku, "unit"), "firstSupplierId", supplier,
                "secondSupplierId", supplier, "outSupplierId", supplier, "supplierName", s(sup, "orgName"),
                "supplierMobile", s(sup, "mobile"), "quotationName", "平台报价");
    }

    private static Object recipeOfDate(Req r) {
        JsonObject rec = recipe(r.canteenId(), date(r, "deliveryTime"));
        if (rec == null) return null;
        return o("recipeId", s(rec, "recipeId"), "dinnersNum", s(rec, "dinnersNum"), "createTime", s(rec, "createTime"),
                "deliveryTime", s(rec, "deliveryDate") + " 00:00:00", "canteenId", s(rec, "canteenId"),
                "dishList", rec.get("dishList").deepCopy());
    }

    /** D4: the date must be free and no dish used twice already in the seven days before it. */
    private static Object checkUse(Req r) {
        String day = date(r, "deliveryTime");
        if (recipe(r.canteenId(), day) != null) throw new Refused(1, day + "已选菜");
        LocalDate date = LocalDate.parse(day);
        List<String> overused = new ArrayList<>();
        for (JsonObject dish : list(r.arr("dishList"))) {
            int used = 0;
            for (JsonObject rec : list(state.recipes)) {
                LocalDate d = LocalDate.parse(s(rec, "deliveryDate"));
                if (!s(rec, "canteenId").equals(r.canteenId()) || !d.isBefore(date) || d.isBefore(date.minusDays(7))) continue;
                for (JsonObject x : list(rec.getAsJsonArray("dishList"))) if (s(x, "dishId").equals(s(dish, "dishId"))) used++;
            }
            if (used >= 2) overused.add(s(dish, "dishName"));
        }
        if (!overused.isEmpty()) throw new Refused(1, "以下菜品近7天已使用2次：" + String.join("、", overused));
        return null;
    }

    /** D5: SKUs matching an ingredient name go to cattySkuList, the rest to otherSkuList. */
    private static Object goodsByNames(Req r) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : r.arr("skuNames")) names.add(e.getAsString());
        JsonArray catty = new JsonArray(), other = new JsonArray();
        for (JsonObject sku : list(state.skus)) {
            String goods = s(sku, "goodsName");
            boolean match = names.stream().anyMatch(nm -> !nm.isEmpty() && (nm.contains(goods) || goods.contains(nm)
                    || s(sku, "skuName").contains(nm)));
            JsonObject offer = offer(sku);
            JsonObject spec = put(o("skuName", s(sku, "skuName"), "specName", s(sku, "specName"), "specValue", s(sku, "specValue"),
                    "goodsCode", s(sku, "goodsCode"), "goodsName", goods, "skuCode", s(sku, "skuCode"),
                    "mainPicture", s(sku, "mainPicture"), "isDefaultSelect", 1), "quotationAmount", s(offer, "quotationAmount"),
                    "quotationAmountStr", s(offer, "quotationAmountStr"), "quotationCode", s(offer, "quotationCode"),
                    "firstSupplierId", s(offer, "firstSupplierId"), "secondSupplierId", s(offer, "secondSupplierId"));
            JsonObject item = put(offer, "goodsName", goods, "skuName", s(sku, "skuName"), "spuAlias", s(sku, "spuAlias"),
                    "spuCode", s(sku, "spuCode"), "goodsCode", s(sku, "goodsCode"), "skuCode", s(sku, "skuCode"),
                    "outerSkuCode", s(sku, "skuCode"), "skuId", s(sku, "skuId"), "goodsSpec", s(sku, "specValue"),
                    "specName", s(sku, "specName"), "specValue", s(sku, "specValue"), "categoryName", s(sku, "categoryName"),
                    "mainPicture", s(sku, "mainPicture"), "singleMainPicture", s(sku, "mainPicture"),
                    "picUrlList", a(s(sku, "mainPicture")), "otherPictures", "", "description", "",
                    "quotationStatus", "2", "publishStatus", "1", "startingQuantity", 1, "stockLimit", "0",
                    "stockLimitQuantity", "", "purchaseNum", "", "quantityRequired", "", "supplierOrderQuotationAmount",
                    s(offer, "quotationAmount"), "skuList", a(spec));
            (match ? catty : other).add(item);
        }
        return o("cattySkuList", catty, "otherSkuList", other);
    }

    /** D6: stores the recipe and turns the purchases into a pending purchase stock-in; 88888 lists goods without an offer. */
    private static Object submit(Req r) {
        String day = date(r, "deliveryTime");
        r.need("dinnersNum", "请输入就餐人数");
        if (recipe(r.canteenId(), day) != null) throw new Refused(1, day + "已选菜");
        JsonArray errors = new JsonArray(), dishes = new JsonArray();
        Map<String, BigDecimal> buy = new LinkedHashMap<>();
        String supplierId = "3001";
        for (JsonObject dish : list(r.arr("dishList"))) {
            JsonArray goods = new JsonArray();
            JsonElement g = dish.get("goodsList");
            for (JsonObject item : g != null && g.isJsonArray() ? list(g.getAsJsonArray()) : List.<JsonObject>of()) {
                JsonObject kept = new JsonObject();
                for (String k : INGREDIENT_FIELDS) if (item.has(k)) kept.add(k, item.get(k));
                goods.add(kept);
                BigDecimal num = decimal(s(item, "purchaseNum"));
                if (num.signum() <= 0) continue;
                JsonObject sku = find(state.skus, "skuCode", s(item, "skuCode"));
                if (sku == null) sku = find(state.skus, "goodsCode", s(item, "skuCode")); // the app sends goodsCode when it has one
                if (sku == null || s(item, "quotationCode").isEmpty()) {
                    errors.add(o("goodsName", s(item, "goodsName"), "specStr", s(item, "specName") + s(item, "specValue"),
                            "goodsCode", s(sku, "goodsCode")));
                    continue;
                }
                buy.merge(s(sku, "skuId"), num, BigDecimal::add);
                if (!s(item, "supplierId").isEmpty()) supplierId = s(item, "supplierId");
            }
            if (s(dish, "dishId").isEmpty()) { // goods bought outside any dish: stored as the app sent them
                dishes.add(dish.deepCopy());
                continue;
            }
            JsonObject kept = dishRow(need(state.dishes, "dishId", s(dish, "dishId"), "菜品不存在"));
            kept.add("goodsList", goods);
            dishes.add(kept);
        }
        if (errors.size() > 0) {
            throw new Refused(88888, "采购单未生成：" + GSON.toJson(o("goodsErrorVoData", errors, "errorMsg", "以下商品无有效报价")));
        }
        state.recipes.add(o("recipeId", newId(""), "canteenId", r.canteenId(), "deliveryDate", day,
                "dinnersNum", r.s("dinnersNum"), "createTime", now(), "dishList", dishes));
        if (!buy.isEmpty()) {
            String id = newId("");
            JsonObject order = state.stockInOrder(id, 10, 1, newId(""));
            JsonObject sup = find(state.suppliers, "orgId", supplierId);
            JsonArray lines = new JsonArray();
            buy.forEach((skuId, num) -> lines.add(o("id", newId(""), "skuId", skuId, "estimateQuantity", num,
                    "stockInQuantity", BigDecimal.ZERO, "signPictureList", new JsonArray())));
            put(order, "lines", lines, "canteenId", r.canteenId(), "supplierId", supplierId, "supplierName", s(sup, "orgName"),
                    "createUser", r.u("userId"), "createUserName", r.u("nickName"));
            state.stockIn.add(order);
        }
        return null;
    }
}
