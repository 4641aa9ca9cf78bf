/*
 * Mutable data holder for one comment: a title, free text, a numeric rating, a date and integer
 * keys linking it to a user and a game. ManageGame receives it as a JSON request body and turns
 * lists of it back into JSON with Gson. The two filled constructors differ only in whether the key
 * and date are supplied.
 */
package beans;

import java.sql.Date;

public class Commentaire 
{
    private int pk_commentaire;
    private String titre;
    private String text;
    private int note;
    private Date date;
    private int fk_utilisateur;
    private int fk_jeu;
    
    public Commentaire() 
    {
    }
    
    /**
     * Leaves pk_commentaire at 0 and date at null, so the object carries only the values a caller
     * supplies for a comment that has no key or date yet.
     */
    public Commentaire(String titre, String text, int note, int fk_utilisateur, int fk_jeu) 
    {
        this.titre = titre;
        this.text = text;
        this.note = note;
        this.fk_utilisateur = fk_utilisateur;
        this.fk_jeu = fk_jeu;
    }
    
    /**
     * Sets every field, including the key and date.
     */
    public Commentaire(int pk_commentaire, String titre, String text, int note, Date date, int fk_utilisateur, int fk_jeu) 
    {
        this.pk_commentaire = pk_commentaire;
        this.titre = titre;
        this.text = text;
        this.note = note;
        this.date = date;
        this.fk_utilisateur = fk_utilisateur;
        this.fk_jeu = fk_jeu;
    }

    public int getPk_commentaire() 
    {
        return pk_commentaire;
    }

    public void setPk_commentaire(int pk_commentaire) 
    {
        this.pk_commentaire = pk_commentaire;
    }

    public String getTitre() 
    {
        return titre;
    }

    public void setTitre(String titre) 
    {
        this.titre = titre;
    }

    public String getText() 
    {
        return text;
    }

    public void setText(String text) 
    {
        this.text = text;
    }

    public int getNote() 
    {
        return note;
    }

    public void setNote(int note) 
    {
        this.note = note;
    }

    public Date getDate() 
    {
        return date;
    }

    public void setDate(Date date) 
    {
        this.date = date;
    }

    public int getFk_utilisateur() 
    {
        return fk_utilisateur;
    }

    public void setFk_utilisateur(int fk_utilisateur) 
    {
        this.fk_utilisateur = fk_utilisateur;
    }

    public int getFk_jeu() {
        return fk_jeu;
    }

    public void setFk_jeu(int fk_jeu) {
        this.fk_jeu = fk_jeu;
    }
}
