// Stands in for graphapi.GraphRequests, the Facebook SDK's GraphRequest factory under a renamed package.
package graphapi

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

object GraphRequests {
    @JvmStatic
    fun newPost(accessToken: AccessToken?, graphPath: String?, graphObject: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
