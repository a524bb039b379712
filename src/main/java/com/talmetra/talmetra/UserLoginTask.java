package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asynchronous task that checks the user's login on the server and stores the
 * returned user data.
 */
public class UserLoginTask extends AsyncTask<Void, JSONObject, String> {

	QuizDataAccess userSession;
	int method;
	String url;
	Map<String, String> params;
	Context context;
	private Boolean loggedIn = false;

	private Login loginActivity;
	private Acceuil acceuilActivity;

	// global queue for volley request
	com.android.volley.RequestQueue requestQueue = null;

	// volley response
	volatile JSONArray response;
	// volley request
	JsonArrayRequestWithParams request;
	// error retry count
	Integer retryCount = 0;

	public UserLoginTask(Context context, int method, String url,
			Map<String, String> params) {

		if (context instanceof Login) {

			loginActivity = ((Login) context);

		} else if (context instanceof Acceuil) {

			acceuilActivity = ((Acceuil) context);
		}

		// local storage for the user data
		this.userSession = new QuizDataAccess(
				MyApplication.getAppContext());

		this.method = method;
		this.url = url;
		this.params = params;
		this.context = context;

	}

	/**** Asynchronous task stages ***/
	@Override
	protected void onPreExecute() {

		requestQueue = VolleyApplication.getRequestQueue();
		// raw request package creation
		request = new JsonArrayRequestWithParams(method, url, params,
				new UserLoginResponseListener(this), new UserLoginErrorListener(this));
		// tag used to cancel the request
		request.setTag("loader_user");
		// enqueue the request
		requestQueue.add(request);

	}

	@Override
	protected String doInBackground(Void... params) {

		// wait for the response and publish its objects
		String result = pumpResponses(params);

		// Return final result from async task
		return result;

	}

	@Override
	protected void onProgressUpdate(JSONObject... jsonobj) {

		// process the user data
		processUserJson(jsonobj);

	}

	@Override
	protected void onPostExecute(String result) {

		onLoadResult(result);

	}

	/**** Custom processors ***/
	// Waits for the Volley response, then publishes
	// each of its JSON objects to the ui thread
	protected String pumpResponses(Void... params) {

		// initialize delayed wait counter
		Integer responseWaitCount = 0;

		try {

			// do an initial wait
			Thread.sleep(300);

			// wait for volley http request to come back with response
			while (response == null || response.length() == 0) {

				// sleep for a bit
				try {

					// force the tread to pause for 200ms
					Thread.sleep(200);

					responseWaitCount++;

				} catch (InterruptedException e) {

					e.printStackTrace();

				}

				// our checks
				if (responseWaitCount == 100) {

					// we interupt flow with an error code
					return "error loading";
				}

			}

		} catch (InterruptedException e1) {

			e1.printStackTrace();

			return "error loading";

		}

		try {

			Integer responseCount = 0;

			// loop over all objects of the response
			while (responseCount < response.length()) {

				// take one object at a time
				JSONObject jObj = (JSONObject) response.get(responseCount);

				// process it on the ui thread
				publishProgress(jObj);

				responseCount++;

			}

		} catch (Exception e1) {

			e1.printStackTrace();

			return "error loading";

		}

		return "done";

	}

	protected void processUserJson(JSONObject... jsonobj) {
		try {
			if (jsonobj[0].getString("email_pass_word_valid").equals("false")) {

				if (context instanceof Login) {

					loginActivity.onInvalidCredentials();

					String emailOrPasswordIncoreect = MyApplication
							.tracker().getResources()
							.getString(R.string.email_or_password_incorrect);

					// displying the toast
					Toast.makeText(MyApplication.getAppContext(),
							emailOrPasswordIncoreect, Toast.LENGTH_LONG).show();

				} else if (context instanceof Acceuil) {

					acceuilActivity.hideProgressLayer();

					String emailOrPasswordIncoreect = MyApplication
							.tracker().getResources()
							.getString(R.string.email_or_password_incorrect);

					// displying the toast
					Toast.makeText(MyApplication.getAppContext(),
							emailOrPasswordIncoreect, Toast.LENGTH_LONG).show();

				}

			}else if(jsonobj[0].getString("email_pass_word_valid").equals("true")){
				
				Integer idUserInt = jsonobj[0].getInt("id_user");
				String nameUserString = jsonobj[0].getString("name_user");
				String sexUserString = jsonobj[0].getString("sex_user");
				String passwordUserString = jsonobj[0].getString("password_user");
				String stateUserString = jsonobj[0].getString("state_user");
				String emailUserString = jsonobj[0].getString("email_user");
				String typeUserString = jsonobj[0].getString("type_user");
				String typeInscriptionUserString = jsonobj[0].getString("type_inscription_user");
				String extraPlayerString = jsonobj[0].getString("extra_player");
				Integer levelUserInt = jsonobj[0].getInt("level_user");
				Integer soldeUserInt = jsonobj[0].getInt("solde_user");
				Integer scorePointTotalUserInt = jsonobj[0].getInt("score_point_total_user");
				Integer scorePointJourneeUserInt = jsonobj[0].getInt("score_point_jornee_user");
				Integer numberPartieTotalUserInt = jsonobj[0].getInt("numbre_partie_total_user");
				Integer numberPartieJourneeUserInt = jsonobj[0].getInt("numbre_partie_jornee_user");
				Integer numberPartieWinTotalUserInt = jsonobj[0].getInt("numbre_partie_win_total_user");
				Integer numberPartieWinJourneeUserInt = jsonobj[0].getInt("numbre_partie_win_jornee_user");
				Integer numberPartieOverTotalUserInt = jsonobj[0].getInt("numbre_partie_over_total_user");
				Integer numberPartieOverJourneeUserInt = jsonobj[0].getInt("numbre_partie_over_jornee_user");
				Integer numberPartieNullTotalUserInt = jsonobj[0].getInt("numbre_partie_null_total_user");
				Integer numberPartieNullJourneeUserInt = jsonobj[0].getInt("numbre_partie_null_jornee_user");
				
				if (context instanceof Login) {

					userSession.insertUser(idUserInt,nameUserString,sexUserString,passwordUserString,stateUserString,emailUserString,typeUserString,typeInscriptionUserString,extraPlayerString,levelUserInt,soldeUserInt,scorePointTotalUserInt,
							scorePointJourneeUserInt,numberPartieTotalUserInt,numberPartieJourneeUserInt,numberPartieWinTotalUserInt,numberPartieWinJourneeUserInt,
							numberPartieOverTotalUserInt,numberPartieOverJourneeUserInt,numberPartieNullTotalUserInt,numberPartieNullJourneeUserInt);

				} else if (context instanceof Acceuil) {

					userSession.updateUser(idUserInt,nameUserString,sexUserString,passwordUserString,stateUserString,emailUserString,typeUserString,typeInscriptionUserString,extraPlayerString,levelUserInt,soldeUserInt,scorePointTotalUserInt,
							scorePointJourneeUserInt,numberPartieTotalUserInt,numberPartieJourneeUserInt,numberPartieWinTotalUserInt,numberPartieWinJourneeUserInt,
							numberPartieOverTotalUserInt,numberPartieOverJourneeUserInt,numberPartieNullTotalUserInt,numberPartieNullJourneeUserInt);

				}

				loggedIn = true;
				
			}

			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void onLoadResult(String result) {

		if (result.equals("error loading")) {

			if (context instanceof Login) {

				if (result.equals("error loading")) {

					// report the failed loading to the activity
					loginActivity.showLoadError("user");
				}

			} else if (context instanceof Acceuil) {

				acceuilActivity.onResult(result, "url_update_or_new_app");

			}

		} else {

			if (context instanceof Login) {
				
				if(loggedIn){
					
					loginActivity.onLoginSuccess();
					
				}

			} else if (context instanceof Acceuil) {

				if(loggedIn){
					acceuilActivity.checkPendingScore();
				}
			}

		}

	}

}
