// Stand-in for MobTech FlyVerify (not served): the look of the one-tap login page, kept as name -> value.
package cn.fly.verify.datatype;

import java.util.HashMap;
import java.util.Map;

public class UiSettings {

    public final Map<String, Object> values;

    private UiSettings(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * The setters only record each value in the map under its name and check nothing; in this stub
     * nothing reads the map, so unlike FlyVerify, whose settings style its one-tap login page,
     * they change no screen.
     */
    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAgreementCmccText(String value) {
            return put("AgreementCmccText", value);
        }

        public Builder setAgreementColorId(int value) {
            return put("AgreementColorId", value);
        }

        public Builder setAgreementCtccText(String value) {
            return put("AgreementCtccText", value);
        }

        public Builder setAgreementCuccText(String value) {
            return put("AgreementCuccText", value);
        }

        public Builder setAgreementGravityLeft(boolean value) {
            return put("AgreementGravityLeft", value);
        }

        public Builder setAgreementHidden(boolean value) {
            return put("AgreementHidden", value);
        }

        public Builder setAgreementOffsetRightX(int value) {
            return put("AgreementOffsetRightX", value);
        }

        public Builder setAgreementOffsetX(int value) {
            return put("AgreementOffsetX", value);
        }

        public Builder setAgreementTextStart(String value) {
            return put("AgreementTextStart", value);
        }

        public Builder setAgreementUncheckHintText(String value) {
            return put("AgreementUncheckHintText", value);
        }

        public Builder setAgreementUncheckHintType(int value) {
            return put("AgreementUncheckHintType", value);
        }

        public Builder setCheckboxDefaultState(boolean value) {
            return put("CheckboxDefaultState", value);
        }

        public Builder setCheckboxHidden(boolean value) {
            return put("CheckboxHidden", value);
        }

        public Builder setCheckboxImgId(int value) {
            return put("CheckboxImgId", value);
        }

        public Builder setCusAgreementNameId1(int value) {
            return put("CusAgreementNameId1", value);
        }

        public Builder setCusAgreementNameId2(int value) {
            return put("CusAgreementNameId2", value);
        }

        public Builder setCusAgreementUrl1(String value) {
            return put("CusAgreementUrl1", value);
        }

        public Builder setCusAgreementUrl2(String value) {
            return put("CusAgreementUrl2", value);
        }

        public Builder setImmersiveStatusTextColorBlack(boolean value) {
            return put("ImmersiveStatusTextColorBlack", value);
        }

        public Builder setImmersiveTheme(boolean value) {
            return put("ImmersiveTheme", value);
        }

        public Builder setLoginBtnHeight(int value) {
            return put("LoginBtnHeight", value);
        }

        public Builder setLoginBtnImgId(int value) {
            return put("LoginBtnImgId", value);
        }

        public Builder setLoginBtnTextColorId(int value) {
            return put("LoginBtnTextColorId", value);
        }

        public Builder setLoginBtnTextId(int value) {
            return put("LoginBtnTextId", value);
        }

        public Builder setLoginBtnTextSize(int value) {
            return put("LoginBtnTextSize", value);
        }

        public Builder setLoginBtnWidth(int value) {
            return put("LoginBtnWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return put("LogoHeight", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("LogoHidden", value);
        }

        public Builder setLogoImgId(int value) {
            return put("LogoImgId", value);
        }

        public Builder setLogoWidth(int value) {
            return put("LogoWidth", value);
        }

        public Builder setNavCloseImgHidden(boolean value) {
            return put("NavCloseImgHidden", value);
        }

        public Builder setNavCloseImgId(int value) {
            return put("NavCloseImgId", value);
        }

        public Builder setNavColorId(int value) {
            return put("NavColorId", value);
        }

        public Builder setNavHidden(boolean value) {
            return put("NavHidden", value);
        }

        public Builder setNavTransparent(boolean value) {
            return put("NavTransparent", value);
        }

        public Builder setNumberColorId(int value) {
            return put("NumberColorId", value);
        }

        public Builder setNumberSizeId(int value) {
            return put("NumberSizeId", value);
        }

        public Builder setRightTranslateAnim(boolean value) {
            return put("RightTranslateAnim", value);
        }

        public Builder setSloganOffsetY(int value) {
            return put("SloganOffsetY", value);
        }

        public Builder setSloganTextColor(int value) {
            return put("SloganTextColor", value);
        }

        public Builder setSloganTextSize(int value) {
            return put("SloganTextSize", value);
        }

        public Builder setSwitchAccColorId(int value) {
            return put("SwitchAccColorId", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("SwitchAccHidden", value);
        }

        public Builder setSwitchAccOffsetBottomY(int value) {
            return put("SwitchAccOffsetBottomY", value);
        }

        public Builder setSwitchAccTextSize(int value) {
            return put("SwitchAccTextSize", value);
        }

        public Builder setTranslateAnim(boolean value) {
            return put("TranslateAnim", value);
        }

        public UiSettings build() {
            return new UiSettings(values);
        }
    }
}
