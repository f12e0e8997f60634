package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Bing's "image of the day" archive reply.
 */
public class BingTodayImgResp {
    private List<ImagesDTO> images;

    public List<ImagesDTO> getImages() {
        return images;
    }

    public static class ImagesDTO {
        private String url;
        private String copyright;

        public String getUrl() {
            return url;
        }

        public String getCopyright() {
            return copyright;
        }
    }
}
