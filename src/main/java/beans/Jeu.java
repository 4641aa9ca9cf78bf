/*
 * Holds one game as a mutable bean: its numeric key pk_jeu and its name, read and set through
 * plain getters and setters.
 */
package beans;

public class Jeu 
{
    private int pk_jeu;
    private String nom;
    
    public Jeu() 
    {
    }

    public int getPk_jeu() 
    {
        return pk_jeu;
    }

    public void setPk_jeu(int pk_jeu) 
    {
        this.pk_jeu = pk_jeu;
    }

    public String getNom() 
    {
        return nom;
    }

    public void setNom(String nom) 
    {
        this.nom = nom;
    }
}
