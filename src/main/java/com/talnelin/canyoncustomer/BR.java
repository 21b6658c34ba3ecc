/*
 * Maps each binding-variable and bindable-property name to the int id that data binding calls such
 * as setVariable and notifyPropertyChanged take. Ids 1 to 138 follow their names in sorted order,
 * with capitalised names first, and ids 139 to 185 start a second sorted run, so the numbers do
 * not form one alphabetical sequence. Every module's BR must give a name the same number, so a
 * number can change only together with all the other BR classes and the InnerBrLookup list. A new
 * name takes the next free number, 186, everywhere.
 */
package com.talnelin.canyoncustomer;

/**
 * Ids of the binding variables and bindable properties. Every module's BR gives a name the same
 * number, the one the app module's DataBinderMapperImpl lists for it in InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 is the id data binding uses for all properties, so a change notified with it refreshes
   * every binding expression on the object.
   */
  public static final int _all = 0;

  /**
   * Capitalised names sort before lower-case ones in character order, so CommonHandler and
   * MyClickHandler take ids 1 and 2.
   */
  public static final int CommonHandler = 1;

  public static final int MyClickHandler = 2;

  /**
   * The lower-case names of the first run begin here and continue in order up to whiteColorFlag.
   */
  public static final int accountName = 3;

  public static final int address = 4;

  public static final int agreeFlag = 5;

  public static final int autoCreatedStockOutOrderFlag = 6;

  public static final int avgPrice = 7;

  public static final int btnClick = 8;

  public static final int btnClickable = 9;

  public static final int btnName = 10;

  public static final int canDelFlag = 11;

  public static final int canEditFlag = 12;

  public static final int cancleDinnerQrcodrSuccessFlag = 13;

  public static final int changeContentColorFlag = 14;

  public static final int clickEvent = 15;

  public static final int clickHandler = 16;

  public static final int clickable = 17;

  public static final int confirmUserPass = 18;

  public static final int contactPerson = 19;

  public static final int content = 20;

  public static final int contentChanged = 21;

  public static final int contentColor = 22;

  public static final int counterStr = 23;

  public static final int customerName = 24;

  public static final int dateTime = 25;

  public static final int dateType = 26;

  public static final int diffPayAmountShow = 27;

  public static final int emailValidateCode = 28;

  public static final int endDate = 29;

  public static final int endTime = 30;

  public static final int entity = 31;

  public static final int etContent = 32;

  public static final int eventClick = 33;

  public static final int eventHandler = 34;

  /**
   * The ping flags are spread out (35, 37, 85, 131) because the numbers follow spelling, not
   * meaning, so related names need not have nearby ids.
   */
  public static final int firstPingFlag = 35;

  public static final int firstPingResult = 36;

  public static final int fourPingFlag = 37;

  public static final int fourPingResult = 38;

  public static final int handleClick = 39;

  public static final int hasFailureExpress = 40;

  public static final int hasSkuFlag = 41;

  public static final int inputSmsPageFlag = 42;

  public static final int inquirerName = 43;

  public static final int inquirerType = 44;

  public static final int inquiryAmountYuan = 45;

  public static final int inquiryDate = 46;

  public static final int inquiryName = 47;

  public static final int itemCheck = 48;

  public static final int itemCount = 49;

  public static final int leftTitle = 50;

  public static final int listExpandFlag = 51;

  public static final int locationCity = 52;

  public static final int loginBtnName = 53;

  public static final int mealDateScope = 54;

  public static final int mealEffectiveTime = 55;

  public static final int mealTitle = 56;

  public static final int mobile = 57;

  public static final int msg = 58;

  public static final int newUserPass = 59;

  public static final int note = 60;

  public static final int openFlag = 61;

  public static final int orgCode = 62;

  public static final int pageEntity = 63;

  public static final int partFlag = 64;

  public static final int phoneNum = 65;

  public static final int picCode = 66;

  public static final int pictureTitleView = 67;

  public static final int pictureUrl = 68;

  public static final int presenter = 69;

  /**
   * presenter (69) and preserter (70) are separate ids, so a layout bound through one is not set
   * by a call that uses the other.
   */
  public static final int preserter = 70;

  public static final int priceEtHasFocusFlag = 71;

  public static final int provinceCityName = 72;

  public static final int purchaseNum = 73;

  public static final int registerConfirmPwd = 74;

  public static final int registerPwd = 75;

  public static final int rejectReason = 76;

  public static final int remark = 77;

  public static final int resetPwdFlag = 78;

  public static final int rightBtnClickable = 79;

  public static final int rightBtnName = 80;

  public static final int rightContent = 81;

  public static final int rightPicDrawable = 82;

  public static final int searchClickFlag = 83;

  public static final int searchContent = 84;

  public static final int secPingFlag = 85;

  public static final int secPingResult = 86;

  /**
   * selctFlag (87), selectFlag (88) and selectedFlag (91) are three separate ids, each of which
   * must be set on its own.
   */
  public static final int selctFlag = 87;

  public static final int selectFlag = 88;

  public static final int selectRemPwd = 89;

  public static final int selectedDishFlag = 90;

  public static final int selectedFlag = 91;

  public static final int showBackBtn = 92;

  public static final int showBtnFlag = 93;

  public static final int showCheckBoxFlag = 94;

  public static final int showDelFlag = 95;

  public static final int showDetailForStockSuccess = 96;

  public static final int showLayoutFlag = 97;

  public static final int showLoginNoteLayout = 98;

  public static final int showMapFlag = 99;

  public static final int showMapListFlag = 100;

  public static final int showMoreFlag = 101;

  public static final int showMsgFlag = 102;

  public static final int showOrgCodeLayout = 103;

  public static final int showPayAmount = 104;

  public static final int showPayableAmount = 105;

  public static final int showPhoneLayout = 106;

  public static final int showPicCodeLayout = 107;

  public static final int showPicLayouFlag = 108;

  public static final int showPwdLayout = 109;

  public static final int showRightBtn = 110;

  public static final int showRightPic = 111;

  public static final int showSmsLayout = 112;

  public static final int showTitleLayout = 113;

  public static final int showTopTitle = 114;

  public static final int showValidate = 115;

  public static final int showZtoNote = 116;

  public static final int skuAmount = 117;

  public static final int skuCount = 118;

  public static final int smsCode = 119;

  public static final int smsCodeLoginFlag = 120;

  public static final int stackInTime = 121;

  public static final int stackOutTime = 122;

  public static final int startDate = 123;

  public static final int startTime = 124;

  public static final int stockInQuantityStr = 125;

  public static final int stockSuccessFlag = 126;

  public static final int subCheck = 127;

  public static final int supplyCount = 128;

  public static final int supplyType = 129;

  public static final int switchBtnName = 130;

  public static final int thirdPingFlag = 131;

  public static final int thirdPingResult = 132;

  public static final int titleName = 133;

  public static final int userPass = 134;

  public static final int userPhone = 135;

  public static final int validateBtnName = 136;

  public static final int viewModel = 137;

  /**
   * The last id of the first sorted run.
   */
  public static final int whiteColorFlag = 138;

  /**
   * A second alphabetical run starts at 139; names here are not placed among ids 1 to 138, so a
   * name's position in either run does not show its number.
   */
  public static final int account = 139;

  public static final int activity = 140;

  public static final int agreementChecked = 141;

  public static final int auditStatus = 142;

  public static final int category = 143;

  public static final int confirmPassword = 144;

  public static final int createStockInItemView = 145;

  public static final int detailView = 146;

  public static final int dishEnabled = 147;

  public static final int dishTypeItemView = 148;

  public static final int editTextView = 149;

  public static final int editTextViewModel = 150;

  public static final int enabledFlag = 151;

  public static final int handler = 152;

  public static final int inquiryAddress = 153;

  public static final int inquiryEmail = 154;

  public static final int inquiryPhone = 155;

  public static final int isOpenFlag = 156;

  /**
   * item, itemModel, itemView and itemViewModel are separate variables with their own ids; a
   * layout receives only the one it declares.
   */
  public static final int item = 157;

  public static final int itemModel = 158;

  public static final int itemView = 159;

  public static final int itemViewModel = 160;

  public static final int location = 161;

  public static final int loginButtonText = 162;

  public static final int menuItemView = 163;

  public static final int model = 164;

  public static final int modelData = 165;

  public static final int ocrPageEntity = 166;

  public static final int password = 167;

  public static final int printFlag = 168;

  public static final int protocolChecked = 169;

  public static final int pwdVisible = 170;

  public static final int quantity = 171;

  public static final int receiptItemView = 172;

  public static final int rememberMe = 173;

  public static final int searchable = 174;

  public static final int selectAll = 175;

  public static final int skuCode = 176;

  public static final int stockQty = 177;

  public static final int stockRecordView = 178;

  public static final int stockRecordViewModel = 179;

  public static final int takePicView = 180;

  public static final int takePicViewModel = 181;

  /**
   * titleModel is the variable that AccountLoginActivity fills through setTitleModel.
   */
  public static final int titleModel = 182;

  public static final int totalPrice = 183;

  public static final int verifyCode = 184;

  /**
   * The highest id in use.
   */
  public static final int view = 185;
}
