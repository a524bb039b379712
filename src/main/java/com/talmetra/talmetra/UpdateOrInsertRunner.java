package com.talmetra.talmetra;

import com.android.volley.Request;

import java.util.HashMap;

/**
 * Picks the remote request mode from local state: "update" when the score database already holds
 * entries, "insertion" when it is empty. Only the last argument differs between branches.
 */
class UpdateOrInsertRunner implements Runnable {
    final Acceuil screen;
    UpdateOrInsertRunner(Acceuil screen)
    {
        this.screen=screen;
    }
    @Override
    public void run() {
        if(Integer.valueOf(screen.scoreDatabase.getParametres().size())>0)
        {
            //des entrées existent deja : on lance la requete de mise a jour
            HashMap<String, String> params = new HashMap<>();
            params.put("para","para");
            new RemoteConfigLoader(screen,Request.Method.POST,
                    QuizConfig.getSettingsUrl(), params,"update").execute();
        }else
        {
            //aucune entrée : on lance la requete d'insertion
            HashMap<String, String> params = new HashMap<>();
            params.put("para","para");
            new RemoteConfigLoader(screen,Request.Method.POST,
                    QuizConfig.getSettingsUrl(), params,"insertion").execute();
        }
    }
}
