/*
 * Retrofit interface for one GET to the relative path HPImageArchive.aspx, with four query
 * parameters. It returns a Call that must be executed or enqueued.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BingTodayImgResp;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BingImageService {
    @GET("HPImageArchive.aspx")
    Call<BingTodayImgResp> getBingTodayImg(@Query("format") String format, @Query("idx") int idx, @Query("n") int n, @Query("mkt") String mkt);
}
