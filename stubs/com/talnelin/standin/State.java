// Stand-in of the app's backend server: the in-memory state, seeded in code, and the JSON helpers the handlers share.
package com.talnelin.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the stand-in server keeps. Rows are Gson JsonObjects holding the fields the app reads
 * plus a few internal ones ("lines", "inquiry", "password"...) that handlers turn into responses.
 */
class State {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String BUCKET = "standin-bucket";
    static final String[] MEAL_NAMES = {"早餐", "午餐", "晚餐", "夜宵"};
    private static final AtomicLong SEQ = new AtomicLong(10000);

    /** A refused request: answered with this code and message. */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A token's user; canteen tokens serve the canteen routes, the others the business routes. */
    record Session(JsonObject user, boolean canteen) {
    }

    final String base;
    int appVersion = 1025;
    int appLastForce = 0;
    int areaVersion = 1001;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, BigDecimal> stocks = new HashMap<>();

    final JsonArray users = new JsonArray(), customers = new JsonArray(), suppliers = new JsonArray();
    final JsonArray categories = new JsonArray(), skus = new JsonArray(), areaTree = new JsonArray();
    final JsonArray inquirers = new JsonArray(), quotations = new JsonArray();
    final JsonArray stockIn = new JsonArray(), stockOut = new JsonArray(), batchLogs = new JsonArray();
    final JsonArray dishes = new JsonArray(), recipes = new JsonArray();
    final JsonArray bills = new JsonArray(), orders = new JsonArray(), mails = new JsonArray();
    final JsonArray tickets = new JsonArray(), verifications = new JsonArray(), refunds = new JsonArray();
    final JsonArray mealCodes = new JsonArray();

    State(String base) {
        this.base = base;
        SEQ.set(10000);
        seedOrgs();
        seedSkus();
        seedInquiries();
        seedStock();
        seedMenu();
        seedBills();
        seedMeals();
    }

    JsonArray table(String name) {
        switch (name) {
            case "users": return users;
            case "inquirers": return inquirers;
            case "quotations": return quotations;
            case "stockIn": return stockIn;
            case "stockOut": return stockOut;
            case "batchLogs": return batchLogs;
            case "recipes": return recipes;
            case "bills": return bills;
            case "tickets": return tickets;
            case "verifications": return verifications;
            case "refunds": return refunds;
            case "mealCodes": return mealCodes;
            case "mails": return mails;
            default: throw new IllegalArgumentException(name);
        }
    }

    // ---- seed data ----

    private void seedOrgs() {
        JsonObject org = o("orgId", "1001", "orgCode", "ORG1001", "orgName", "阳光学校", "customerId", "1001",
                "canteenId", "2001", "canteenName", "一号食堂", "departmentId", "11");
        JsonObject admin = o("userId", "1", "userName", "admin", "password", "admin123", "mobile", "13800000000",
                "nickName", "管理员", "userTypeCode", "0");
        JsonObject manager = o("userId", "2", "userName", "manager", "password", "admin123", "mobile", "13900000000",
                "nickName", "集团管理员", "userTypeCode", "1");
        for (JsonObject u : List.of(admin, manager)) {
            org.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
            users.add(u);
        }
        customers.add(o("customerId", "1001", "customerName", "阳光学校", "customerCode", "KH1001", "customerPhone", "02088880001"));
        customers.add(o("customerId", "1002", "customerName", "星光中学", "customerCode", "KH1002", "customerPhone", "02088880002"));
        suppliers.add(o("orgId", "3001", "orgName", "鲜丰供应链有限公司", "legalPerson", "陈鲜丰", "mobile", "13300000001",
                "provinceName", "广东省", "cityName", "深圳市", "areaName", "南山区", "detailAddress", "科技园路8号"));
        suppliers.add(o("orgId", "3002", "orgName", "绿源农产品公司", "legalPerson", "林绿源", "mobile", "13300000002",
                "provinceName", "广东省", "cityName", "广州市", "areaName", "天河区", "detailAddress", "天河路100号"));
        areaTree.add(o("name", "广东省", "code", "440000", "children", a(
                o("name", "深圳市", "code", "440300", "children", a(o("name", "南山区", "code", "440305"), o("name", "福田区", "code", "440304"))),
                o("name", "广州市", "code", "440100", "children", a(o("name", "天河区", "code", "440106"))))));
        areaTree.add(o("name", "北京市", "code", "110000", "children", a(
                o("name", "北京市", "code", "110100", "children", a(o("name", "朝阳区", "code", "110105"))))));
    }

    private void seedSkus() {
        categories.add(o("id", "1", "categoryName", "粮油"));
        categories.add(o("id", "2", "categoryName", "蔬菜"));
        categories.add(o("id", "3", "categoryName", "肉禽蛋"));
        sku("101", "大米", "东北大米", "稻米", "5kg/袋", "袋", "1", 3500, "20");
        sku("102", "土豆", "黄心土豆", "马铃薯", "500g", "斤", "2", 250, "50");
        sku("103", "猪五花肉", "冷鲜猪五花肉", "五花肉", "500g", "斤", "3", 1600, "0");
        sku("104", "鸡蛋", "农家鸡蛋", "土鸡蛋", "30枚/盒", "盒", "3", 2400, "10");
        sku("105", "菜籽油", "压榨菜籽油", "菜油", "5L/桶", "桶", "1", 8900, "0");
    }

    private void sku(String id, String goodsName, String skuName, String alias, String spec, String unit,
                     String categoryId, int price, String stock) {
        JsonObject cat = find(categories, "id", categoryId);
        skus.add(o("skuId", id, "skuCode", "SKU" + id, "spuCode", "SPU" + id, "goodsCode", "G" + id,
                "goodsName", goodsName, "skuName", skuName, "spuAlias", alias, "specName", "规格", "specValue", spec,
                "unit", unit, "categoryId", categoryId, "categoryName", s(cat, "categoryName"), "price", price,
                "mainPicture", picture("sku" + id, 0x60 + Integer.parseInt(id) % 10 * 0x10)));
        stocks.put(id, new BigDecimal(stock));
    }

    /** Stores a seed picture in the OSS store and returns its URL. */
    private String picture(String name, int gray) {
        String path = "/" + BUCKET + "/seed/" + name + ".png";
        objects.put(path, Png.solid(32, gray));
        return base + path;
    }

    private void seedInquiries() {
        inquirers.add(inquirer("401", "城南农贸市场", "农贸市场", 1, "张三", "13700000001"));
        inquirers.add(inquirer("402", "新发地批发市场", "批发市场", 1, "李梅", "13700000002"));
        inquirers.add(inquirer("403", "永辉超市", "超市", 0, "王强", "13700000003"));
        quotations.add(quotation("501", "一月蔬菜报价", 5, "1001", "3001", 0, 0, "102", "104"));
        JsonObject review = quotation("502", "一月粮油肉类报价", 6, "1001", "3001", 0, 2, "101", "103");
        for (JsonElement l : review.getAsJsonArray("lines")) {
            int avg = n(l.getAsJsonObject(), "saleAmount") + 100;
            l.getAsJsonObject().add("inquiryDtoList", a(
                    o("inquirerId", "401", "inquirerName", "城南农贸市场", "inquiryAmount", avg, "inquiryAmountYuan", yuan(avg))));
        }
        review.getAsJsonObject("inquiry").addProperty("submitted", true);
        review.getAsJsonObject("inquiry").addProperty("inquiryDate", today() + " 09:00:00");
        quotations.add(review);
        quotations.add(quotation("503", "十二月粮油报价", 2, "1001", "3002", 1, 1, "101", "105"));
        quotations.add(quotation("504", "二月蔬菜询价", 4, "1001", "", 0, 0, "102"));
        quotations.add(quotation("505", "二月蛋类询价", 1, "1001", "3002", 0, 0, "104"));
        JsonObject pictured = quotation("506", "星光中学蔬菜报价", 6, "1002", "3001", 0, 0, "102");
        pictured.getAsJsonObject("inquiry").add("inquiryPictureList", a(picture("inquiry506", 0x90)));
        quotations.add(pictured);
        // customer 1002 (seen by the special account): the statuses not seeded above, and 20 awaiting
        // a quote so that list has a second page
        quotations.add(quotation("507", "星光中学肉类报价", 3, "1002", "3002", 0, 1, "103"));
        JsonObject rejected = quotation("508", "星光中学粮油报价", 7, "1002", "3002", 0, 1, "101", "105");
        rejected.addProperty("rejectReason", "菜籽油报价偏高");
        rejected.getAsJsonArray("lines").get(1).getAsJsonObject().addProperty("isRejected", 1);
        quotations.add(rejected);
        for (int i = 1; i <= 20; i++) {
            quotations.add(quotation(String.valueOf(520 + i), "星光中学待报价单" + i, 1, "1002", "3001", 0, 0, "102"));
        }
    }

    private JsonObject inquirer(String id, String name, String type, int status, String person, String mobile) {
        return o("inquirerId", id, "inquirerName", name, "inquirerType", type, "status", status, "isDeleted", 0,
                "customerId", "1001", "orgId", "1001", "orgCode", "ORG1001", "orgName", "阳光学校",
                "canteenId", "2001", "canteenName", "一号食堂", "contactPerson", person, "mobile", mobile,
                "provinceName", "广东省", "provinceCode", "440000", "cityName", "深圳市", "cityCode", "440300",
                "areaName", "南山区", "areaCode", "440305", "address", "南山大道" + id + "号", "supplyType", "蔬菜",
                "pictures", a(), "longitude", "113.93", "latitude", "22.53");
    }

    JsonObject quotation(String id, String name, int status, String customerId, String supplierId,
                         int userApproveStatus, int inquiryStatus, String... skuIds) {
        JsonObject q = o("id", id, "quotationCode", "BJ" + id, "quotationName", name, "quotationStatus", status,
                "customerId", customerId, "supplierId", supplierId, "quotationStartDate", "2025-01-01",
                "quotationEndDate", "2025-12-31", "sourceType", "1", "userApproveStatus", userApproveStatus,
                "inquiryStatus", inquiryStatus, "rejectReason", "", "emailAddress", "", "createTime", now(),
                "lines", new JsonArray(),
                "inquiry", o("inquiryDate", "", "remark", "", "inquiryPictureList", a(), "submitted", false));
        for (String skuId : skuIds) q.getAsJsonArray("lines").add(line(skuId));
        return q;
    }

    /** A goods line of a quotation, priced from the catalogue (the supplier quotes 90% of it). */
    JsonObject line(String skuId) {
        int price = n(need(skus, "skuId", skuId, "商品不存在"), "price");
        return o("quotationGoodsId", newId(""), "skuId", skuId, "saleAmount", price, "quotationAmount", price * 9 / 10,
                "isRejected", 0, "inquiryDtoList", a(), "inquiryPictureList", a(), "remark", "");
    }

    private void seedStock() {
        stockIn.add(stockInOrder("601", 10, 1, "9001", line2("101", "10", "0"), line2("102", "20", "0")));
        stockIn.add(stockInOrder("602", 10, 2, "9002", line2("104", "10", "4"), line2("102", "5", "5")));
        stockIn.add(stockInOrder("603", 19, 5, "", line2("101", "0", "5")));
        stockIn.add(stockInOrder("604", 19, 4, "", line2("105", "0", "2")));
        batchLogs.add(o("id", newId(""), "orderCode", "RK602", "canteenId", "2001", "batchMemo", "第1批入库",
                "operateTime", now(), "operateUserName", "管理员", "stockInTime", now(), "stockInUserName", "管理员",
                "goods", a(o("skuId", "104", "quantity", 4), o("skuId", "102", "quantity", 5))));
        stockOut.add(stockOutOrder("701", 1, o("id", newId(""), "skuId", "102", "stockOutQuantity", 5)));
        stockOut.add(stockOutOrder("702", 2, o("id", newId(""), "skuId", "101", "stockOutQuantity", 2)));
        stockOut.add(stockOutOrder("703", 3, o("id", newId(""), "skuId", "104", "stockOutQuantity", 1)));
        batchLogs.add(o("id", newId(""), "orderCode", "CK702", "canteenId", "2001", "batchMemo", "出库",
                "operateTime", now(), "operateUserName", "管理员", "stockInTime", now(), "stockInUserName", "管理员",
                "goods", a(o("skuId", "101", "quantity", 2))));
    }

    private JsonObject line2(String skuId, String estimate, String received) {
        return o("id", newId(""), "skuId", skuId, "estimateQuantity", new BigDecimal(estimate),
                "stockInQuantity", new BigDecimal(received), "signPictureList", a());
    }

    JsonObject stockInOrder(String id, int type, int status, String purchaseOrderId, JsonObject... lines) {
        JsonObject supplier = type == 10 ? suppliers.get(0).getAsJsonObject() : new JsonObject();
        return o("id", id, "stockInOrderCode", "RK" + id, "stockInOrderName", type == 10 ? "采购入库单" : "其他入库单",
                "stockInType", type, "stockInStatus", status, "purchaseOrderId", purchaseOrderId,
                "sourceOrderCode", purchaseOrderId.isEmpty() ? "" : "CG" + purchaseOrderId,
                "supplierId", s(supplier, "orgId"), "supplierName", s(supplier, "orgName"),
                "canteenId", "2001", "canteenName", "一号食堂", "orgCode", "ORG1001", "orgCodeName", "阳光学校",
                "stockInTime", status == 1 ? "" : now(), "stockInUser", "1", "stockInUserName", "管理员", "memo", "",
                "createTime", now(), "createUser", "1", "createUserName", "管理员", "updateTime", now(), "updateUser", "1",
                "attachmentList", a(), "stockInPictureList", a(), "lines", a((Object[]) lines));
    }

    JsonObject stockOutOrder(String id, int status, JsonObject... lines) {
        return o("id", id, "stockOutOrderCode", "CK" + id, "stockOutOrderName", "领用出库单", "stockOutStatus", status,
                "stockOutTime", now(), "stockOutDesc", "", "canteenId", "2001", "canteenName", "一号食堂",
                "orgCode", "ORG1001", "orgCodeName", "阳光学校", "createTime", now(), "createUser", "1",
                "updateTime", now(), "updateUser", "1", "lines", a((Object[]) lines));
    }

    private void seedMenu() {
        dishes.add(dish("801", "土豆烧肉", 1, 1, o("goodsName", "土豆", "dishUseNum", "0.2"), o("goodsName", "猪五花肉", "dishUseNum", "0.15")));
        dishes.add(dish("802", "凉拌土豆丝", 2, 1, o("goodsName", "土豆", "dishUseNum", "0.1"), o("goodsName", "菜籽油", "dishUseNum", "0.01")));
        dishes.add(dish("803", "番茄蛋汤", 3, 2, o("goodsName", "鸡蛋", "dishUseNum", "0.05"), o("goodsName", "番茄", "dishUseNum", "0.1")));
        dishes.add(dish("804", "米饭", 4, 1, o("goodsName", "大米", "dishUseNum", "0.1")));
        JsonArray chosen = a(dishes.get(0).deepCopy(), dishes.get(3).deepCopy());
        recipes.add(o("recipeId", "901", "canteenId", "2001", "deliveryDate", today(), "dinnersNum", "50",
                "createTime", now(), "dishList", chosen));
        // 米饭 is then used twice in the week before tomorrow; three days on is already chosen.
        recipes.add(o("recipeId", "902", "canteenId", "2001", "deliveryDate", day(-2), "dinnersNum", "40",
                "createTime", now(), "dishList", a(dishes.get(3).deepCopy())));
        recipes.add(o("recipeId", "903", "canteenId", "2001", "deliveryDate", day(3), "dinnersNum", "45",
                "createTime", now(), "dishList", a(dishes.get(2).deepCopy())));
    }

    private JsonObject dish(String id, String name, int type, int mealType, JsonObject... ingredients) {
        String[] types = {"", "热菜", "凉菜", "汤品", "主食", "小吃"};
        return o("dishId", id, "dishName", name, "dishType", type, "dishTypeStr", types[type], "mealType", mealType,
                "mealTypeStr", MEAL_NAMES[mealType], "dishLogo", picture("dish" + id, 0xA0), "dinnersNum", "1",
                "ingredients", a((Object[]) ingredients));
    }

    /** Bills of last month (22, so the list has a second page) and one of the month before. */
    private void seedBills() {
        bills.add(bill("1101", "上月对账单（一）", "鲜丰供应链有限公司", 0, 0, monthDay(1, 5)));
        orders.add(order("DD1001", "1101", monthDay(1, 6), 3, o("skuId", "101", "count", 10), o("skuId", "102", "count", 40)));
        orders.add(order("DD1002", "1101", monthDay(1, 8), 4, o("skuId", "104", "count", 5)));
        bills.add(bill("1102", "上月对账单（二）", "鲜丰供应链有限公司", 1, 1, monthDay(1, 15)));
        orders.add(order("DD1003", "1102", monthDay(1, 16), 4, o("skuId", "103", "count", 20)));
        bills.add(bill("1103", "前月对账单", "绿源农产品公司", 1, 2, monthDay(2, 5)));
        orders.add(order("DD1004", "1103", monthDay(2, 6), 5, o("skuId", "105", "count", 2)));
        for (int i = 1; i <= 20; i++) {
            String id = String.valueOf(1103 + i);
            bills.add(bill(id, "上月补充对账单" + i, "绿源农产品公司", 0, 0, monthDay(1, i)));
            orders.add(order("DD" + (1004 + i), id, monthDay(1, i + 1), 4, o("skuId", "102", "count", i)));
        }
        for (JsonObject o : list(orders)) find(bills, "id", s(o, "billId")).getAsJsonArray("subOrders").add(s(o, "orderId"));
    }

    private JsonObject bill(String id, String name, String supplier, int recon, int statementState, String date) {
        return o("id", id, "billName", name, "supplierName", supplier, "customerId", "1001", "reconStatus", recon,
                "reconciliationState", recon, "statementState", statementState, "orderTime", date + " 10:00:00",
                "subOrders", a());
    }

    /** A day of the month some months before this one, yyyy-MM-dd (the day is kept within the month). */
    static String monthDay(int monthsBack, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        c.add(java.util.Calendar.MONTH, -monthsBack);
        c.set(java.util.Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private JsonObject order(String id, String billId, String date, int status, JsonObject... items) {
        return o("orderId", id, "billId", billId, "deliveryDate", date, "orderStatus", status, "deliverStatus", 2,
                "createTime", date + " 08:00:00", "remark", "", "items", a((Object[]) items));
    }

    private void seedMeals() {
        tickets.add(o("qrCode", "MT0001", "canteenId", "2001", "ticketType", 1, "userName", "李四", "userMobile", "13600000001", "mealPrice", 1200, "used", false));
        tickets.add(o("qrCode", "MT0002", "canteenId", "2001", "ticketType", 2, "userName", "李四", "userMobile", "13600000001", "mealPrice", 1000, "used", false));
        tickets.add(o("qrCode", "MT0003", "canteenId", "2001", "ticketType", 1, "userName", "周七", "userMobile", "13600000002", "mealPrice", 1200, "used", true));
        tickets.add(o("qrCode", "MT0004", "canteenId", "2002", "ticketType", 1, "userName", "周七", "userMobile", "13600000002", "mealPrice", 1200, "used", false));
        // earlier scans of the day, enough for a second page of verification records
        for (int i = 1; i <= 21; i++) {
            tickets.add(o("qrCode", "MT" + (1000 + i), "canteenId", "2001", "ticketType", 1, "userName", "员工" + i, "userMobile", "136100000" + (10 + i), "mealPrice", 1200, "used", true));
            verifications.add(verification(tickets.get(tickets.size() - 1).getAsJsonObject(), today(), "13800000000"));
        }
        verifications.add(verification(tickets.get(2).getAsJsonObject(), today(), "13800000000"));
        verifications.add(verification(tickets.get(2).getAsJsonObject(), day(-1), "13800000000"));
        // older, settled ones first (the lists show the newest first), enough for a second page
        for (int i = 1; i <= 20; i++) refunds.add(refund(String.valueOf(1230 + i), i % 3, "历史退款" + i, 1, 2));
        refunds.add(refund("1201", 1, "王五", 2, 0));
        refunds.add(refund("1202", 2, "赵敏", 1, 0));
        refunds.add(refund("1203", 0, "钱多", 3, 2));
        refunds.add(refund("1204", 1, "冯一", 1, 1));
        refunds.add(refund("1205", 2, "陈二", 2, 4));
        for (int i = 1; i <= 20; i++) mealCodes.add(mealCode(String.valueOf(1330 + i), "历史访客" + i, i % 2 == 0 ? 13 : 5));
        mealCodes.add(mealCode("1301", "赵六", 1));
        mealCodes.add(mealCode("1302", "孙八", 3));
        mealCodes.add(mealCode("1303", "吴九", 9));
        mealCodes.add(mealCode("1304", "郑十", 5));
        mealCodes.add(mealCode("1305", "钱七", 7));
        mealCodes.add(mealCode("1306", "周五", 11));
        mealCodes.add(mealCode("1307", "王二", 13));
    }

    JsonObject verification(JsonObject ticket, String date, String verifier) {
        int type = n(ticket, "ticketType"), price = n(ticket, "mealPrice");
        return o("Id", newId(""), "qrCode", s(ticket, "qrCode"), "mealDateScope", date, "mealTime", date + " 12:00:00",
                "mealType", String.valueOf(type), "ticketTypeName", MEAL_NAMES[type], "consumeType", 1,
                "mealPrice", String.valueOf(price), "mealPriceYuan", yuan(price), "userName", s(ticket, "userName"),
                "userMobile", s(ticket, "userMobile"), "verificationMobile", verifier, "verificationType", "3",
                "canteenId", s(ticket, "canteenId"), "canteenName", "一号食堂", "deviceId", "", "deviceName", "手机核销",
                "mealStatus", "1", "commentStatus", "0", "mealPicture", "");
    }

    private JsonObject refund(String id, int type, String user, int num, int status) {
        int amount = num * 1200;
        return o("id", id, "ticketOrderId", "TO" + id, "ticketType", type, "ticketId", "T" + id,
                "ticketTypeName", MEAL_NAMES[type], "ticketRefundAmount", String.valueOf(amount),
                "ticketRefundAmountStr", yuan(amount), "userName", user, "userMobile", "1360000" + id,
                "ticketRefundNum", String.valueOf(num), "availableNum", String.valueOf(num + 1), "refundStatus", status,
                "createTime", now(), "canteenId", "2001", "remark", "");
    }

    private JsonObject mealCode(String id, String name, int auditStatus) {
        boolean approved = auditStatus == 3 || auditStatus == 7 || auditStatus == 9;
        return o("id", id, "auditStatus", auditStatus, "status", 1, "respondentName", name,
                "respondentCompany", "绿源农产品公司", "respondentJobName", "配送员", "respondentMobile", "1350000" + id,
                "respondentPhoto", picture("respondent" + id, 0xC0), "respondentCanteenId", "2001",
                "respondentEmployeeId", "E" + id, "respondentOrgId", "1001", "respondentOrgCode", "ORG1001",
                "canteenName", "一号食堂", "submitTime", now(), "createTime", now(), "createUser", "", "updateUser", "",
                "updateTime", now(), "mealTypeLimit", approved ? "1,2" : "", "mealEffectiveTime", approved ? day(auditStatus == 7 ? -3 : 30) + " 23:59:59" : "",
                "outMealQrCode", approved ? "OUT" + id : "", "mealCodeContent", approved ? "OUT" + id : "",
                "auditRejectReason", auditStatus == 5 ? "非本食堂人员" : "", "auditTime", approved ? now() : "",
                "auditUserId", approved ? "1" : "", "auditUserName", approved ? "管理员" : "");
    }

    // ---- helpers ----

    BigDecimal stock(String skuId) {
        return stocks.getOrDefault(skuId, BigDecimal.ZERO);
    }

    JsonObject sku(String skuId) {
        return need(skus, "skuId", skuId, "商品不存在：" + skuId);
    }

    static String newId(String prefix) {
        return prefix + SEQ.incrementAndGet();
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Adds key/value pairs to an object; null values are left out. */
    static JsonObject put(JsonObject j, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement e) j.add(k, e);
            else if (v instanceof Number n) j.addProperty(k, n);
            else if (v instanceof Boolean b) j.addProperty(k, b);
            else if (v instanceof String str) j.addProperty(k, str);
            else j.add(k, GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonArray a(Object... items) {
        JsonArray arr = new JsonArray();
        for (Object v : items) {
            if (v instanceof JsonElement e) arr.add(e);
            else arr.add(String.valueOf(v));
        }
        return arr;
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject j, String k) {
        return decimal(s(j, k)).intValue();
    }

    static BigDecimal d(JsonObject j, String k) {
        return decimal(s(j, k));
    }

    static BigDecimal decimal(String v) {
        try {
            return v == null || v.isBlank() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new Refused(1, "数量格式不正确：" + v);
        }
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /** Fen from a yuan text ("12.5" -> 1250). */
    static int fen(String yuan) {
        return decimal(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    static List<JsonObject> list(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(JsonArray arr, String key, String value) {
        for (JsonObject j : list(arr)) if (s(j, key).equals(value)) return j;
        return null;
    }

    static JsonObject need(JsonArray arr, String key, String value, String message) {
        JsonObject j = value == null || value.isEmpty() ? null : find(arr, key, value);
        if (j == null) throw new Refused(1, message);
        return j;
    }

    static void remove(JsonArray arr, JsonObject row) {
        arr.remove(row);
    }

    /** True when the needle is empty or the text contains it. */
    static boolean like(String text, String needle) {
        return needle.isEmpty() || text.contains(needle);
    }

    /** One page of rows: {records,total,current,pages}, pages at least 1. */
    static JsonObject page(List<JsonObject> rows, Req r) {
        int limit = Math.max(1, r.i("limit", 20)), current = Math.max(1, r.i("page", 1));
        int pages = Math.max(1, (rows.size() + limit - 1) / limit);
        int from = Math.min(rows.size(), (current - 1) * limit);
        JsonArray records = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + limit)).forEach(records::add);
        return o("records", records, "total", rows.size(), "current", current, "pages", pages);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return day(0);
    }

    /** The date some days from today, yyyy-MM-dd. */
    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86_400_000L));
    }
}
