/*
 * Holds one record of string values, each in a public field whose getter and setter only read or
 * assign it, with no parsing, checks or derived values. Every field stays null until it is set,
 * either through its setter or by writing the public field directly, and the two routes give the
 * same result. Setter names put a lowercase letter after the underscore (setVeg_s11, setCyl_gas,
 * setpet_rol), while getter names match the field. Any code that finds accessors by exact name has
 * to use both spellings.
 */
package com.calbezo.tamilnadudailymarketprices;

public class DataAdapter {
    /**
     * ImageURL is read and written through getImageUrl and setImageUrl at the end of the class,
     * whose names use a different case than the field.
     */
    public String ImageURL;


    /**
     * ImageTitle has no getter or setter; it can only be read or set through the public field.
     */
    public String ImageTitle;

    /**
     * Declaration order does not follow the numbers: Veg_S11 to Veg_S41 come first and Veg_S6 to
     * Veg_S10 follow them. This has no effect on behaviour, since fields are reached by name.
     */
    public String Veg_S11;

    /**
     * Each getter returns the stored reference unchanged, or null if nothing was set.
     */
    public String getVeg_S11() {
        return Veg_S11;
    }

    /**
     * Like every setter here, it stores the argument as given, so null or an empty string is kept
     * rather than rejected.
     */
    public void setVeg_s11(String Veg_S11) {
        this.Veg_S11 = Veg_S11;
    }

    public String Veg_S12;

    public String getVeg_S12() {
        return Veg_S12;
    }

    public void setVeg_s12(String Veg_S12) {
        this.Veg_S12 = Veg_S12;
    }

    public String Veg_S13;

    public String getVeg_S13() {
        return Veg_S13;
    }

    public void setVeg_s13(String Veg_S13) {
        this.Veg_S13 = Veg_S13;
    }

    public String Veg_S14;

    public String getVeg_S14() {
        return Veg_S14;
    }

    public void setVeg_s14(String Veg_S14) {
        this.Veg_S14 = Veg_S14;
    }

    public String Veg_S15;

    public String getVeg_S15() {
        return Veg_S15;
    }

    public void setVeg_s15(String Veg_S15) {
        this.Veg_S15 = Veg_S15;
    }

    public String Veg_S16;

    public String getVeg_S16() {
        return Veg_S16;
    }

    public void setVeg_s16(String Veg_S16) {
        this.Veg_S16 = Veg_S16;
    }

    public String Veg_S17;

    public String getVeg_S17() {
        return Veg_S17;
    }

    public void setVeg_s17(String Veg_S17) {
        this.Veg_S17 = Veg_S17;
    }

    public String Veg_S18;

    public String getVeg_S18() {
        return Veg_S18;
    }

    public void setVeg_s18(String Veg_S18) {
        this.Veg_S18 = Veg_S18;
    }

    public String Veg_S19;

    public String getVeg_S19() {
        return Veg_S19;
    }

    public void setVeg_s19(String Veg_S19) {
        this.Veg_S19 = Veg_S19;
    }

    public String Veg_S20;

    public String getVeg_S20() {
        return Veg_S20;
    }

    public void setVeg_s20(String Veg_S20) {
        this.Veg_S20 = Veg_S20;
    }

    public String Veg_S21;

    public String getVeg_S21() {
        return Veg_S21;
    }

    public void setVeg_s21(String Veg_S21) {
        this.Veg_S21 = Veg_S21;
    }

    public String Veg_S22;

    public String getVeg_S22() {
        return Veg_S22;
    }

    public void setVeg_s22(String Veg_S22) {
        this.Veg_S22 = Veg_S22;
    }

    public String Veg_S23;

    public String getVeg_S23() {
        return Veg_S23;
    }

    public void setVeg_s23(String Veg_S23) {
        this.Veg_S23 = Veg_S23;
    }

    public String Veg_S24;

    public String getVeg_S24() {
        return Veg_S24;
    }

    public void setVeg_s24(String Veg_S24) {
        this.Veg_S24 = Veg_S24;
    }

    public String Veg_S25;

    public String getVeg_S25() {
        return Veg_S25;
    }

    public void setVeg_s25(String Veg_S25) {
        this.Veg_S25 = Veg_S25;
    }

    public String Veg_S26;

    public String getVeg_S26() {
        return Veg_S26;
    }

    public void setVeg_s26(String Veg_S26) {
        this.Veg_S26 = Veg_S26;
    }

    public String Veg_S27;

    public String getVeg_S27() {
        return Veg_S27;
    }

    public void setVeg_s27(String Veg_S27) {
        this.Veg_S27 = Veg_S27;
    }

    public String Veg_S28;

    public String getVeg_S28() {
        return Veg_S28;
    }

    public void setVeg_s28(String Veg_S28) {
        this.Veg_S28 = Veg_S28;
    }

    public String Veg_S29;

    public String getVeg_S29() {
        return Veg_S29;
    }

    public void setVeg_s29(String Veg_S29) {
        this.Veg_S29 = Veg_S29;
    }

    public String Veg_S30;

    public String getVeg_S30() {
        return Veg_S30;
    }

    public void setVeg_s30(String Veg_S30) {
        this.Veg_S30 = Veg_S30;
    }

    public String Veg_S31;

    public String getVeg_S31() {
        return Veg_S31;
    }

    public void setVeg_s31(String Veg_S31) {
        this.Veg_S31 = Veg_S31;
    }

    public String Veg_S32;

    public String getVeg_S32() {
        return Veg_S32;
    }

    public void setVeg_s32(String Veg_S32) {
        this.Veg_S32 = Veg_S32;
    }

    public String Veg_S33;

    public String getVeg_S33() {
        return Veg_S33;
    }

    public void setVeg_s33(String Veg_S33) {
        this.Veg_S33 = Veg_S33;
    }

    public String Veg_S34;

    public String getVeg_S34() {
        return Veg_S34;
    }

    public void setVeg_s34(String Veg_S34) {
        this.Veg_S34 = Veg_S34;
    }

    public String Veg_S35;

    public String getVeg_S35() {
        return Veg_S35;
    }

    public void setVeg_s35(String Veg_S35) {
        this.Veg_S35 = Veg_S35;
    }

    public String Veg_S36;

    public String getVeg_S36() {
        return Veg_S36;
    }

    public void setVeg_s36(String Veg_S36) {
        this.Veg_S36 = Veg_S36;
    }

    public String Veg_S37;

    public String getVeg_S37() {
        return Veg_S37;
    }

    public void setVeg_s37(String Veg_S37) {
        this.Veg_S37 = Veg_S37;
    }

    public String Veg_S38;

    public String getVeg_S38() {
        return Veg_S38;
    }

    public void setVeg_s38(String Veg_S38) {
        this.Veg_S38 = Veg_S38;
    }

    public String Veg_S39;

    public String getVeg_S39() {
        return Veg_S39;
    }

    public void setVeg_s39(String Veg_S39) {
        this.Veg_S39 = Veg_S39;
    }

    public String Veg_S40;

    public String getVeg_S40() {
        return Veg_S40;
    }

    public void setVeg_s40(String Veg_S40) {
        this.Veg_S40 = Veg_S40;
    }

    public String Veg_S41;

    public String getVeg_S41() {
        return Veg_S41;
    }

    public void setVeg_s41(String Veg_S41) {
        this.Veg_S41 = Veg_S41;
    }

    /**
     * Veg_S6 through Veg_S10 complete the series that starts at Veg_S11 and use the same getter
     * and setter pattern.
     */
    public String Veg_S6;

    public String getVeg_S6() {
        return Veg_S6;
    }

    public void setVeg_s6(String Veg_S6) {
        this.Veg_S6 = Veg_S6;
    }

    public String Veg_S7;

    public String getVeg_S7() {
        return Veg_S7;
    }

    public void setVeg_s7(String Veg_S7) {
        this.Veg_S7 = Veg_S7;
    }

    public String Veg_S8;

    public String getVeg_S8() {
        return Veg_S8;
    }

    public void setVeg_s8(String Veg_S8) {
        this.Veg_S8 = Veg_S8;
    }

    public String Veg_S9;

    public String getVeg_S9() {
        return Veg_S9;
    }

    public void setVeg_s9(String Veg_S9) {
        this.Veg_S9 = Veg_S9;
    }


    public String Veg_S10;

    public String getVeg_S10() {
        return Veg_S10;
    }

    public void setVeg_s10(String Veg_S10) {
        this.Veg_S10 = Veg_S10;
    }

    /**
     * Like every field here, Cyl_Gas is public, so assigning it directly has the same effect as
     * calling setCyl_gas.
     */
    public String Cyl_Gas;

    public String getCyl_Gas() {  //Cylinder Gas
        return Cyl_Gas;
    }

    /**
     * The parameter Cyl_gas and the field Cyl_Gas are different identifiers, because Java names
     * are case-sensitive.
     */
    public void setCyl_gas(String Cyl_gas) {
        this.Cyl_Gas = Cyl_gas;
    }

    //Gold Prices
    public String Gol_K248g;

    /**
     * Gol_K248g, Gol_K241g and Gol_K228g each have the same plain getter and a setter with a
     * lowercase letter after the underscore.
     */
    public String getGol_K248g() {
        return Gol_K248g;
    }

    public void setGol_k248g(String Gol_k248g) {
        this.Gol_K248g = Gol_k248g;
    }

    public String Gol_K241g;

    public String getGol_K241g() {
        return Gol_K241g;
    }

    public void setGol_k241g(String Gol_k241g) {
        this.Gol_K241g = Gol_k241g;
    }

    public String Gol_K228g;

    public String getGol_K228g() {
        return Gol_K228g;
    }

    public void setGol_k228g(String Gol_k228g) {
        this.Gol_K228g = Gol_k228g;
    }

    // vegetable
    public String V_Id;

    /**
     * V_Id, D_Es and D_Ie follow the same pattern, with setters setV_id, setD_es and setD_ie.
     */
    public String getV_Id() {
        return V_Id;
    }

    public void setV_id(String V_id) {
        this.V_Id = V_id;
    }

    public String D_Es;

    public String getD_Es() {
        return D_Es;
    }

    public void setD_es(String D_es) {
        this.D_Es = D_es;
    }

    public String D_Ie;

    public String getD_Ie() {
        return D_Ie;
    }

    public void setD_ie(String D_ie) {
        this.D_Ie = D_ie;
    }

    /**
     * PET_ROL and CI_TY are the only fields whose setters lowercase the whole name (setpet_rol,
     * setci_ty), not just the part after the underscore.
     */
    public String PET_ROL;

    public String getPET_ROL() {
        return PET_ROL;
    }

    public void setpet_rol(String PET_ROL) {
        this.PET_ROL = PET_ROL;
    }

    public String CI_TY;

    public String getCI_TY() {
        return CI_TY;
    }

    public void setci_ty(String CI_TY) {
        this.CI_TY = CI_TY;
    }

    /**
     * getImageUrl and setImageUrl sit apart from the ImageURL field declared at the top but read
     * and write the same value.
     */
    public String getImageUrl() {
        return ImageURL;
    }


    /**
     * Passing null clears the value, and getImageUrl then returns null.
     */
    public void setImageUrl(String ImageURL) {
        this.ImageURL = ImageURL;
    }

}
