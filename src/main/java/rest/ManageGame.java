/*
 * JAX-RS resource mounted at "service" that exposes game and comment operations as JSON. Each
 * endpoint hands its decoded body to the Wrk held by this resource object, serializes the result
 * with Gson, and splices it into a one-key object named after the operation. The write operations
 * turn Wrk's boolean into the string "OK" or "KO" instead of an HTTP error status.
 */
package rest;

import beans.Commentaire;
import beans.Jeu;

import com.google.gson.Gson;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;

import wrk.Wrk;

/**
 * REST Web Service
 */
@Path("service")
public class ManageGame 
{
    @Context
    private UriInfo context;
    
    /**
     * Each ManageGame object builds its own Wrk, and with it its own WrkDb.
     */
    private Wrk wrk = new Wrk();

    public ManageGame() 
    {
    }

    @GET
    @Produces("application/xml")
    public String getXml() 
    {
        throw new UnsupportedOperationException();
    }

    @GET
    @Path("getAllJeux")
    @Produces("application/json;charset=utf-8")
    public String getAllJeux() 
    {
        List<Jeu> jeux = wrk.getAllJeux();
        
        Gson gson = new Gson();
        String json = gson.toJson(jeux);
        
        // The wrapper is assembled by string concatenation, so the key text must stay valid JSON;
        // an empty list gives {"resultGetAllJeux":[]} and a null list gives
        // {"resultGetAllJeux":null}.
        return "{\"resultGetAllJeux\":" + json + "}";
    }

    @PUT
    @Consumes("application/xml")
    public void putXml(String content) 
    {
    }
    
    @PUT
    @Path("modifierCommentaire")
    @Produces("application/json;charset=utf-8")
    @Consumes("application/json;charset=utf-8")
    public String modifierCommentaire(Commentaire commentaire)
    {
        Gson gson = new Gson();
        // toJson("KO") yields the quoted text "KO", so the reply defaults to
        // {"resultModifierCommentaire":"KO"} and becomes "OK" only when Wrk returns true.
        String json = gson.toJson("KO");
        
        if(wrk.modifierCommentaire(commentaire))
            json = gson.toJson("OK");
        
        return "{\"resultModifierCommentaire\":" + json + "}";
    }
    
    /**
     * Same OK/KO pattern as modifierCommentaire, applied to inserting a game.
     */
    @POST
    @Path("ajouterJeu")
    @Produces("application/json;charset=utf-8")
    @Consumes("application/json;charset=utf-8")
    public String ajouterJeu(Jeu jeu)
    {   
        Gson gson = new Gson();
        String json = gson.toJson("KO");
        
        if(wrk.ajouterJeu(jeu))
            json = gson.toJson("OK");
        
        return "{\"resultAjouterJeu\":" + json + "}";
    }
    
    /**
     * The game to look up travels in a POST body; because Wrk replaces a missing game with a new
     * empty Jeu, the reply holds an object with default field values rather than null.
     */
    @POST
    @Path("getJeu")
    @Produces("application/json;charset=utf-8")
    @Consumes("application/json;charset=utf-8")
    public String getJeu(Jeu jeu)
    {
        Jeu jeuFromDB = wrk.getJeu(jeu);
        
        Gson gson = new Gson();
        String json = gson.toJson(jeuFromDB);
        
        return "{\"resultGetJeu\":" + json + "}";
    }
    
    
    @POST
    @Path("ajouterCommentaire")
    @Produces("application/json;charset=utf-8")
    @Consumes("application/json;charset=utf-8")
    public String ajouterCommentaire(Commentaire commentaire)
    {   
        Gson gson = new Gson();
        String json = gson.toJson("KO");
        
        if(wrk.ajouterCommentaire(commentaire))
            json = gson.toJson("OK");
        
        return "{\"resultAjouterCommentaire\":" + json + "}";
    }
    
    /**
     * Uses the posted Jeu only as the lookup criterion and returns the matching comments as a JSON
     * array under resultGetCommentairesByJeu.
     */
    @POST
    @Path("getCommentairesByJeu")
    @Produces("application/json;charset=utf-8")
    @Consumes("application/json;charset=utf-8")
    public String getCommentairesByJeu(Jeu jeu)
    {   
        List<Commentaire> commentaires = wrk.getCommentairesByJeu(jeu);
        
        Gson gson = new Gson();
        String json = gson.toJson(commentaires);
        
        return "{\"resultGetCommentairesByJeu\":" + json + "}";
    }
    
    /**
     * Deletion is a POST taking the whole comment in the body and answers OK or KO like the other
     * writes.
     */
    @POST
    @Path("supprimerCommentaire")
    @Produces("application/json;charset=utf-8")
    @Consumes("application/json;charset=utf-8")
    public String supprimerCommentaire(Commentaire commentaire)
    {   
        Gson gson = new Gson();
        String json = gson.toJson("KO");
        
        if(wrk.supprimerCommentaire(commentaire))
            json = gson.toJson("OK");
        
        return "{\"resultSupprimerCommentaire\":" + json + "}";
    }
}
