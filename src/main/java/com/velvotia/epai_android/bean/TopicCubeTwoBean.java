package com.velvotia.epai_android.bean;

// Written for this build from its callers: a block of picture links (magic cube) of a special topic page.

import java.util.List;

public class TopicCubeTwoBean {
    private List<MagicCubeImgUrlBean> magicCubeImgUrl;

    public List<MagicCubeImgUrlBean> getMagicCubeImgUrl() {
        return magicCubeImgUrl;
    }

    public void setMagicCubeImgUrl(List<MagicCubeImgUrlBean> magicCubeImgUrl) {
        this.magicCubeImgUrl = magicCubeImgUrl;
    }

    public static class MagicCubeImgUrlBean {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
