package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BingTodayImgResp;

/**
 * Bing image archive request; query names map to HPImageArchive.aspx parameters.
 */
public interface BingImageService {
    @HttpGet("HPImageArchive.aspx")
    ApiCall<BingTodayImgResp> getBingTodayImg(@QueryParam("format") String format, @QueryParam("idx") int idx, @QueryParam("n") int n, @QueryParam("mkt") String mkt);
}
